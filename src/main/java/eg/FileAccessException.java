/*
 * IOException subtype built from a file, an optional second file and an optional reason, with the
 * message formatted by FileOperationException.
 */
package eg;

import java.io.File;

import y.Intrinsics;

public final class FileAccessException extends FileOperationException {
    public FileAccessException(File file, File file2, String str) {
        super(checkFile(file), file2, str);
    }

    private static File checkFile(File file) {
        Intrinsics.g(file, "file");
        return file;
    }
}
