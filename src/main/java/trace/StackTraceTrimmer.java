/*
 * Contract for reducing an array of stack frames to a shorter array.
 */
package trace;

public interface StackTraceTrimmer {
  StackTraceElement[] trim(StackTraceElement[] elements);
}
