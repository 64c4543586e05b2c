/*
 * Whole-file text helpers that use the charset held in Charsets.b in both directions. writeText
 * encodes the whole string to bytes first and writes them in one call to a FileOutputStream, which
 * replaces any existing content; readText decodes the file through an InputStreamReader and reads
 * it fully with ReaderUtils.readFully. ArrayUtils.h gets the stream on both the success and
 * failure paths.
 */
package eg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.Unit;
import s4.ArrayUtils;
import text.Charsets;
import y.Intrinsics;

public class TextFiles extends FileBase {
    public static void writeText(File file, String str) throws IOException {
        Charset charset = Charsets.b;
        Intrinsics.g(str, "text");
        Intrinsics.g(charset, "charset");
        byte[] bytes = str.getBytes(charset);
        Intrinsics.f(bytes, "this as java.lang.String).getBytes(charset)");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(bytes);
            Unit unit = Unit.a;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ArrayUtils.h(fileOutputStream, th);
            }
        }
        ArrayUtils.h(fileOutputStream, null);
    }

    public static String readText(File file) throws IOException {
        Charset charset = Charsets.b;
        Intrinsics.g(charset, "charset");
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            // The whole file is held in memory as one String, so its size is bounded by available
            // memory.
            text = ReaderUtils.readFully(inputStreamReader);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ArrayUtils.h(inputStreamReader, th);
            }
        }
        ArrayUtils.h(inputStreamReader, null);
        return text;
    }
}
