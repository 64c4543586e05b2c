// Stand-in for a library's loader internals (not identified, not available here): only what a branch of app/dispatch/DeferredTaskRunner calls.
package loading;

public interface Loader {
    void dispatch(int position, String key, Result result);

    final class Entry {
        public final int position;
        public final String key;

        public Entry(int position, String key) {
            this.position = position;
            this.key = key;
        }
    }
}
