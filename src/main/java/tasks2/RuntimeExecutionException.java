/*
 * Unchecked wrapper that Task.getResult throws when the task finished with an exception.
 */
package tasks2;

public final class RuntimeExecutionException extends TaskRuntimeException {
	public RuntimeExecutionException(Throwable exception) {
		super(exception);
	}
}
