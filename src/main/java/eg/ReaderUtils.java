/*
 * Reads a Reader either line by line into a list or whole into a string. readLines runs a
 * LineSequence over a buffered version of the reader and appends each line to an ArrayList,
 * calling ArrayUtils.h on the reader on both the success and failure paths; readFully copies
 * chunks into a StringWriter until the end of the stream.
 */
package eg;

import hg.LambdaBase;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import pg.ConstrainedSequence;
import s4.ArrayUtils;
import y.Intrinsics;

public final class ReaderUtils {
    public static final List<String> readLines(Reader reader) {
        final ArrayList arrayList = new ArrayList();
        // Each line the loop yields is appended to arrayList in order, so the list keeps the
        // reader's line order; an empty reader gives an empty list.
        final class LineCollector extends LambdaBase implements Function1 {
            public LineCollector() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.a;
            }

            public final void invoke(String str) {
                Intrinsics.g(str, "it");
                arrayList.add(str);
            }
        }
        LineCollector lineCollector = new LineCollector();
        // A reader that is not already a BufferedReader is wrapped in one.
        BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
        try {
            Sequence sequence = new LineSequence(bufferedReader);
            Iterator it = (!(sequence instanceof ConstrainedSequence) ? new ConstrainedSequence<>(sequence) : sequence).iterator();
            while (it.hasNext()) {
                lineCollector.invoke(it.next());
            }
            Unit unit = Unit.a;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure ArrayUtils.h receives the throwable, and the original exception is
                // still rethrown after it.
                ArrayUtils.h(bufferedReader, th);
            }
        }
        ArrayUtils.h(bufferedReader, null);
        return arrayList;
    }

    public static final String readFully(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        // Reads up to 8192 chars per call; a negative count marks the end of the stream, and only
        // the count actually read is copied, so a short final chunk adds no stray chars.
        char[] cArr = new char[8192];
        while (true) {
            int read = reader.read(cArr);
            if (read < 0) {
                break;
            }
            stringWriter.write(cArr, 0, read);
        }
        String text = stringWriter.toString();
        Intrinsics.f(text, "buffer.toString()");
        return text;
    }
}
