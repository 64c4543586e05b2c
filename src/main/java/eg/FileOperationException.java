/*
 * IOException whose message names the file, then an optional second file after " -> " and an
 * optional reason after ": ".
 */
package eg;

import java.io.File;
import java.io.IOException;

import y.Intrinsics;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File file2, String str) {
        super(buildMessage(file, file2, str));
    }

    private static String buildMessage(File file, File file2, String str) {
        Intrinsics.g(file, "file");
        // Example: file a.txt, file2 b.txt and reason "exists" give "a.txt -> b.txt: exists"; with
        // both extras null the message is just "a.txt".
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": " + str);
        }
        String sb2 = sb.toString();
        Intrinsics.f(sb2, "sb.toString()");
        return sb2;
    }
}
