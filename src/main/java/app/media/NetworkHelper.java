/*
 * Collects unrelated static helpers and three interface implementations in one class. The helpers
 * start a coroutine, normalize a host name or IP literal, send an ETag-conditional GET, replace a
 * Spannable span, close quietly, check URIs and repeat-mode names, interleave strings and test
 * UTF-8 bytes. The instance methods return the current settings and unwrap a task result into a
 * Bundle. Four shared instances are created at class load.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;

import com.yandex.metrica.network.NetworkClient;
import com.yandex.metrica.network.Request;
import com.yandex.metrica.network.Response;

import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.Locale;

import javax.net.ssl.SSLSocketFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.util2.ShareHelper;
import config.Settings;
import config.SettingsHolder;
import config.SettingsSource;
import dispatch.ContinuationUtils;
import interop.InteropListener;
import intrinsics.CoroutineIntrinsics;
import network.AddressUtils;
import network.Hex;
import settings.SettingsManager;
import source.Closeable;
import text.StringUtils;
import text.StringUtilsKt;
import text.TextPattern;

public class NetworkHelper implements r9.a_2, SettingsSource, InteropListener {
    /**
     * The four instances are separate objects of the same class, which has no instance fields.
     */
    public static final NetworkHelper INSTANCE_ONE = new NetworkHelper();
    public static final NetworkHelper INSTANCE_TWO = new NetworkHelper();
    public static final NetworkHelper INSTANCE_THREE = new NetworkHelper();
    public static final NetworkHelper INSTANCE_FOUR = new NetworkHelper();
    public static final yg.r_2 CONDITION_FALSE = new yg.r_2("CONDITION_FALSE");

    /**
     * Creates the coroutine from block and receiver, intercepts it and resumes it with Unit. If
     * anything throws, the failure is wrapped by ShareHelper.createFailure, passed to completion
     * through h, and then rethrown to the caller as well.
     */
    public static void resumeWithCatching(Function2 block, Object receiver, yf.c_2 completion) {
        try {
            yf.c_2 continuation = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, completion));
            uf.h_2.a_2 companion = uf.h_2.b;
            ContinuationUtils.resume(continuation, Unit.INSTANCE, null);
        } catch (Throwable failure) {
            uf.h_2.a_2 companion = uf.h_2.b;
            Object result = ShareHelper.createFailure(failure);
            ((tg.a_2) completion).h(result);
            throw failure;
        }
    }

    /**
     * Returns a canonical host: input with a colon is parsed as an IP literal and rewritten, and
     * other names are converted with IDN to ASCII and lower-cased. Unparsable or invalid input
     * gives null. Checked exceptions, such as the UnknownHostException that
     * InetAddress.getByAddress may throw, are rethrown unchecked through sneakyThrow.
     */
    public static final String normalizeHost(String host) {
        try {
            Intrinsics.checkNotNullParameter(host, "<this>");
            boolean hasColon = StringUtils.contains(host, ":");
            int index = 0;
            String invalidResult = null;
            int longestRunOffset = -1;
            if (hasColon) {
                byte[] inetAddressBytes;
                // Brackets around an IPv6 literal are dropped by parsing only the characters
                // between them.
                if (StringUtilsKt.startsWith(host, "[", false) && StringUtilsKt.endsWith(host, "]", false)) {
                    inetAddressBytes = AddressUtils.parseAddressBytes(host, 1, host.length() - 1);
                } else {
                    inetAddressBytes = AddressUtils.parseAddressBytes(host, 0, host.length());
                }
                if (inetAddressBytes == null) {
                    return null;
                }
                InetAddress inetAddress = InetAddress.getByAddress(inetAddressBytes);
                byte[] address = inetAddress.getAddress();
                // A 16-byte address is formatted by hand with its longest zero run compressed; a
                // 4-byte address uses getHostAddress, and any other length fails with
                // AssertionError.
                if (address.length == 16) {
                    TextPattern pattern = AddressUtils.PATTERN;
                    int longestRunLength = 0;
                    int runEnd;
                    // Find the longest run of zero groups, which is written as "::".
                    for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                        // Advances two bytes, one group, while both bytes are zero; the outer loop
                        // then resumes past the nonzero group that stopped it.
                        for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
                        }
                        int runLength = runEnd - runStart;
                        // At least 4 bytes (two groups) are required, so a lone zero group is
                        // written out, and the strict > keeps the first of equally long runs.
                        // Example: 2001:db8:0:0:0:0:0:1 gives a run at offset 4 of length 10.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart;
                            longestRunLength = runLength;
                        }
                    }

                    nh.e_2 buffer = new nh.e_2();
                    while (index < address.length) {
                        // At the run, the separator is written once and the run is skipped; a run
                        // that reaches byte 16 gets a second separator. In the example above,
                        // offsets 0 and 2 print groups, offset 4 writes one separator and jumps to
                        // 14, and 14 writes a separator before its group.
                        if (index == longestRunOffset) {
                            buffer.x0(58);
                            index += longestRunLength;
                            if (index == 16) {
                                buffer.x0(58);
                            }
                            continue;
                        }
                        if (index > 0) {
                            buffer.x0(58);
                        }
                        byte high = address[index];
                        byte[] digits = Hex.digits;
                        // Joins the two bytes of a group into one 16-bit value; masking with 0xff
                        // stops sign extension of bytes above 127.
                        buffer.n((high & 0xff) << 8 | address[index + 1] & 0xff);
                        index += 2;
                    }
                    return buffer.U();
                }
                if (address.length != 4) {
                    throw new AssertionError("Invalid IPv6 address: '" + host + "'");
                }
                return inetAddress.getHostAddress();
            }
            try {
                // IDN throws IllegalArgumentException for names it cannot convert; that exception
                // is caught below and yields null.
                String ascii = IDN.toASCII(host);
                Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "");
                // Locale.US keeps lower-casing independent of the device locale.
                String lowerCase = ascii.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                if (lowerCase.length() == 0) {
                    return null;
                }
                TextPattern pattern = AddressUtils.PATTERN;
                int length = lowerCase.length();
                // Any character with code 31 or below, or 127 and above, marks the name invalid;
                // index is reused as that flag.
                for (int i = 0; i < length; i++) {
                    char c = lowerCase.charAt(i);
                    if (Intrinsics.compare(c, 31) <= 0 || Intrinsics.compare(c, 127) >= 0
                            || StringUtils.indexOf("", c, 0, false, 6) != -1) {
                        index = 1;
                        break;
                    }
                }
                if (index != 0) {
                    return invalidResult;
                }
                return lowerCase;
            } catch (IllegalArgumentException e) {
            }
            return invalidResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a GET for url and adds If-None-Match with currentEtag when it is non-empty, so the
     * server can reply that nothing changed. The client uses the given socket factory, and one
     * timeout value is passed to both b and c.
     */
    public Response fetchWithEtag(String currentEtag, String url, SSLSocketFactory sslSocketFactory) {
        Request.Builder builder = new Request.Builder(url);
        builder.b = "GET";
        if (!TextUtils.isEmpty(currentEtag)) {
            builder.a("If-None-Match", currentEtag);
        }

        NetworkClient.Builder clientBuilder = new NetworkClient.Builder();
        clientBuilder.e = Boolean.TRUE;
        clientBuilder.c = sslSocketFactory;
        int timeout = com.yandex.metrica.networktasks.impl.a_2.a;
        clientBuilder.b(timeout);
        clientBuilder.c(timeout);

        NetworkClient client = clientBuilder.a();
        return ((com.yandex.metrica.network.impl.c_2) client.a(builder.b())).b();
    }

    @Override
    public Object getSettings() {
        Settings settings = SettingsHolder.DEFAULT;
        SettingsManager manager = SettingsManager.INSTANCE;
        return manager.current().get();
    }

    /**
     * Removes spans of the same class that cover exactly start..end with flags 33, then sets span
     * with flags 33, so repeated calls leave one such span instead of stacking copies. Spans of
     * that class with other bounds or flags stay.
     */
    public static void setSingleSpan(Spannable spannable, Object span, int start, int end) {
        Object[] spans = spannable.getSpans(start, end, span.getClass());
        Object[] objects = (Object[]) spans;
        int i = 0;
        int length = objects.length;

        while (i < length) {
            Object existing = objects[i];
            if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end && spannable.getSpanFlags(existing) == 33) {
                spannable.removeSpan(existing);
            }

            ++i;
        }

        spannable.setSpan(span, start, end, 33);
    }

    /**
     * Null is ignored and an IOException from close is swallowed; other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * True only for content URIs whose authority is exactly "media"; null gives false.
     */
    public static boolean isMediaUri(Uri uri) {
        if (uri != null && "content".equals(uri.getScheme())) {
            String authority = uri.getAuthority();
            return "media".equals(authority);
        } else {
            return false;
        }
    }

    /**
     * Maps the four mode names to 0 through 3, so "REPEAT_SINGLE" gives 2; null or any other
     * string gives null, because the second chain turns the -1 marker into null.
     */
    public static Integer parseRepeatMode(String data) {
        if (data == null) {
            return null;
        }
        int mode;
        switch (data) {
            case "REPEAT_ALL_AND_SHUFFLE":
                mode = 3;
                break;
            case "REPEAT_SINGLE":
                mode = 2;
                break;
            case "REPEAT_ALL":
                mode = 1;
                break;
            case "REPEAT_OFF":
                mode = 0;
                break;
            default:
                mode = -1;
                break;
        }
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        return null;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Alternates characters starting with first, which must be as long as second or one character
     * longer. For example, "ace" and "bd" give "abcde", while "ab" and "cde" throw
     * IllegalArgumentException.
     */
    public static String interleave(String first, String second) {
        if (first.length() - second.length() >= 0 && first.length() - second.length() <= 1) {
            StringBuilder builder = new StringBuilder(first.length() + second.length());

            for (int i = 0; i < first.length(); ++i) {
                builder.append(first.charAt(i));
                if (second.length() > i) {
                    builder.append(second.charAt(i));
                }
            }

            return builder.toString();
        } else {
            throw new IllegalArgumentException("Invalid input received");
        }
    }

    /**
     * Signed bytes -128 to -65 (0x80 to 0xBF, the UTF-8 continuation bytes) return false; every
     * other value, ASCII included, returns true.
     */
    public static boolean isUtf8Start(byte value) {
        return value > -65;
    }

    @Override
    public Object b(r9.i_2 task) throws IOException {
        if (task.p()) {
            return (Bundle) task.l();
        }
        if (Log.isLoggable("Rpc", 3)) {
            int length = String.valueOf(task.k()).length();
            new StringBuilder(length + 22);
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.k());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
