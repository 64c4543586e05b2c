/*
 * Formats the process UID and PID into a bracketed prefix when the class is first initialized, and
 * offers a constructor that takes a Context.
 */
package diag.process;

import android.content.Context;

public final class ProcessInfoHelper {
  // Builds a log prefix whose result is never kept.
  static {
    int uid = android.os.Process.myUid();
    int pid = android.os.Process.myPid();
    StringBuilder sb = new StringBuilder(39);
    sb.append("UID: [");
    sb.append(uid);
    sb.append("]  PID: [");
    sb.append(pid);
    sb.append("] ");
    // With UID 10123 and PID 4567 this yields "UID: [10123]  PID: [4567] ", with two spaces before
    // PID.
    String logPrefix = sb.toString();
    if ("SplitInstallInfoProvider".length() != 0) {
      logPrefix.concat("SplitInstallInfoProvider");
    } else {
      new String(logPrefix);
    }
  }

  public ProcessInfoHelper(Context context) {
    context.getPackageName();
  }

}
