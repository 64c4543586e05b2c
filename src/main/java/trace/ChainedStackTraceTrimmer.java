/*
 * Limits a stack trace to 1024 frames. The configured trimmers are tried in order. A fixed
 * head-and-tail truncator is applied only if none of them got the trace under the limit.
 */
package trace;

public final class ChainedStackTraceTrimmer implements StackTraceTrimmer {
  private final StackTraceTruncator fallbackTrimmer;
  private final StackTraceTrimmer[] trimmers;

  public ChainedStackTraceTrimmer(StackTraceTrimmer... trimmers) {
    this.trimmers = trimmers;
    this.fallbackTrimmer = new StackTraceTruncator();
  }

  @Override
  public final StackTraceElement[] trim(StackTraceElement[] stackDepth) {
    // Traces already within the limit skip every trimmer and come back as the same array.
    if (stackDepth.length <= 1024) {
      return stackDepth;
    }
    StackTraceTrimmer[] chain = this.trimmers;
    int i = 0;
    int length = chain.length;
    StackTraceElement[] result = stackDepth;
    // Each trimmer gets the original trace until one brings it under the limit.
    while (i < length) {
      StackTraceTrimmer stackTraceTrimmer = chain[i];
      if (result.length <= 1024) {
        break;
      }
      result = stackTraceTrimmer.trim(stackDepth);
      i++;
    }
    // Example: for 3000 frames, if every trimmer returns more than 1024, the truncator cuts the
    // last result to exactly 1024.
    return result.length > 1024 ? this.fallbackTrimmer.trim(result) : result;
  }
}
