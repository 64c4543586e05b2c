package modules;

/** The module that provides the coroutine dispatchers (see ApiModule and c1.c_2). */
public class CoroutinesModule {
}
