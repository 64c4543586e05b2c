package config;

/** The app component's coroutines module instance. */
public final class ConfigModule extends modules.CoroutinesModule {
}
