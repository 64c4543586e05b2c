/*
 * Caps a stack trace at 1024 frames by keeping its first and last halves, dropping the middle.
 */
package trace;

public final class StackTraceTruncator implements StackTraceTrimmer {
  private final int maxSize;

  public StackTraceTruncator() {
    this.maxSize = 1024;
  }

  @Override
  public final StackTraceElement[] trim(StackTraceElement[] stackDepth) {
    StackTraceElement[] trimmed = stackDepth;
    if (trimmed.length <= this.maxSize) {
      return trimmed;
    }
    // Keep the head and the tail of the trace.
    int secondHalfSize = this.maxSize / 2;
    // With maxSize 1024 both halves are 512. For 3000 frames, indexes 0 to 511 and 2488 to 2999
    // are copied.
    int firstHalfSize = this.maxSize - secondHalfSize;
    StackTraceElement[] truncated = new StackTraceElement[this.maxSize];
    System.arraycopy(trimmed, 0, truncated, 0, firstHalfSize);
    System.arraycopy(trimmed, trimmed.length - secondHalfSize, truncated, firstHalfSize, secondHalfSize);
    return truncated;
  }
}
