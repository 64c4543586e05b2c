/*
 * Shared executors: one posts to the main looper and one runs inline.
 */
package tasks2;

public final class Executors2 {
	public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
	public static final DirectExecutor DIRECT = new DirectExecutor();
}
