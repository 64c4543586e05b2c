/*
 * Provides a Router by reaching through the navigation provider's navigation object and returning
 * that object's router, refusing to return null.
 */
package app.di.modules;

import java.util.Objects;

import factories.ProviderFactory;

import navigation.NavigationSystem;
import app.navigation.Router;

import routing.NavigationProvider;

public final class PreferencesModule implements ProviderFactory {
   public static Router provide(NavigationProvider router) {
      // Both casts throw ClassCastException if the runtime types do not match.
      Router result = (Router) ((NavigationSystem) router.navigation).router;
      Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return result;
   }
}
