/*
 * Provides the Context stored in the given holder, and fails with a NullPointerException when that
 * field is null.
 */
package app.di.modules;

import android.content.Context;

import java.util.Objects;

import appcontext.ContextHolder;

import factories.ProviderFactory;

public final class ContextModule implements ProviderFactory {
   public static Context provide(ContextHolder holder) {
      Context context = holder.context;
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return context;
   }
}
