/*
 * Provides the main-thread coroutine dispatcher. The module argument is only null-checked, and a
 * null main dispatcher raises a NullPointerException with the message below instead of being
 * returned.
 */
package app.di.modules;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import factories.ProviderFactory;


import modules.CoroutinesModule;


public final class ApiModule implements ProviderFactory {
   public static CoroutineDispatcher provide(CoroutinesModule module) {
      // A null module fails here with a NullPointerException before any dispatcher is read.
      Objects.requireNonNull(module);
      // Reading the default scheduler makes sure the registry is initialized first.
      CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
      MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
      Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
      return dispatcher;
   }
}
