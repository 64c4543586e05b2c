/*
 * Provides the command buffer held by the router of the provider's navigation object, refusing to
 * return null.
 */
package app.di.modules;

import java.util.Objects;

import factories.ProviderFactory;

import navigation.CommandQueue;
import navigation.NavigationHolder;
import navigation.NavigationSystem;

import routing.NavigationProvider;

public final class StorageModule implements ProviderFactory {
   public static CommandQueue provide(NavigationProvider navigationHolder) {
      // The cast throws ClassCastException when navigation is not a NavigationSystem, and a null
      // router fails with NullPointerException before the null check is reached.
      CommandQueue commandQueue = ((NavigationSystem) navigationHolder.navigation).router.commandBuffer;
      Objects.requireNonNull(commandQueue, "Cannot return null from a non-@Nullable @Provides method");
      return commandQueue;
   }
}
