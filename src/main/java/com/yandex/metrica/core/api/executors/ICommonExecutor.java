package com.yandex.metrica.core.api.executors;

import java.util.concurrent.Executor;

/** AppMetrica's ICommonExecutor (core-utils, newer than the 3.16.2 SDK on the class path) with the two members the code calls. */
public interface ICommonExecutor extends Executor {
    void executeDelayed(Runnable runnable, long delayMillis);
}
