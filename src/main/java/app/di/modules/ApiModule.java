package app.di.modules;

import java.util.Objects;

import coroutines.DispatcherRegistry;
import coroutines.MainTaskDispatcher;
import coroutines.TaskDispatcher;

import factories.ProviderFactory;

import mainthread.MainDispatcherHolder;

import modules.CoroutinesModule;

import scheduling.DefaultTaskScheduler;

public final class ApiModule implements ProviderFactory {
   /**
    * The module argument is only null-checked. The dispatcher comes from MainDispatcherHolder.
    */
   public static TaskDispatcher provideIoDispatcher(CoroutinesModule module) {
      Objects.requireNonNull(module);
      // Reading the default scheduler makes sure the registry is initialized first.
      DefaultTaskScheduler defaultScheduler = DispatcherRegistry.DEFAULT;
      MainTaskDispatcher dispatcher = MainDispatcherHolder.dispatcher;
      // If the holder has no dispatcher yet, injection fails here instead of passing null on.
      Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
      return dispatcher;
   }
}
