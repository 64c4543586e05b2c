package app.remoteconfig;

/** Firebase Remote Config's fetch input under the name that TaskDispatcher casts to; the code reads nothing from it. */
public interface ConfigUpdate {
}
