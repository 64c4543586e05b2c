// Stand-in for a library's load result (not identified, not available here): a branch of app/dispatch/DeferredTaskRunner only passes it on.
package loading;

public interface Result {
}
