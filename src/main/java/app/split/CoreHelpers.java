/*
 * Bundles unrelated static helpers: SDK-guarded trace sections, argument, state and index checks
 * that throw with formatted messages, and lenient "%s" formatting. It also covers an easing
 * interpolator built from four fixed control points, running a Callable for a Room database inline
 * or on a chosen dispatcher, and a binary search over segment offsets. The rest are view-model
 * lazies, genre media metadata and primitive-to-wrapper class mapping. Instances add two roles:
 * construct yields a fresh LinkedHashSet and get reads a flag value.
 */
package app.split;

import android.animation.TimeInterpolator;
import android.os.CancellationSignal;
import android.os.Trace;
import android.support.v4.media.MediaMetadataCompat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.internal.j_2;
import com.google.gson.internal.ObjectConstructor;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.player.JsonGenre;

import app.media.Coroutines;
import g4.DispatchTargets;
import h9.FlagsSupplier;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import com.google.common.base.Strings;
import n9.FlagSet;
import n9.Flags;
import n9.ValueSupplier;
import nh.SegmentedBytes;
import app.dispatch.CallableBlock;
import app.dispatch.CallableTask;
import app.dispatch.CancelHandler;
import androidx.room.RoomDatabase;
import androidx.room.TransactionElement;
import kotlin.reflect.KClass;
import animation.SplineInterpolator;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.GlobalScope;
import kotlin.Lazy;
import com.google.android.exoplayer2.util.Util;
import curve.SplineCurve;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CoreHelpers implements ObjectConstructor, ValueSupplier {
    /**
     * Trace sections exist from API 18 on; older devices skip tracing, and endTraceSection uses
     * the same check so begin and end calls stay paired.
     */
    public static void beginTraceSection(String sectionName) {
        if (Util.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTraceSection() {
        if (Util.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    public static void validateArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the reference so the check can wrap an expression; the message is String.valueOf of
     * the template with no placeholder substitution, so a null template reads "null".
     */
    public static Object nonNull(Object reference, Object errorMessageTemplate) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessageTemplate));
        }
        return reference;
    }

    public static void validateState(boolean state, Object errorMessageTemplate) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(errorMessageTemplate));
        }
    }

    /**
     * A position may equal size: with size 3, indexes 0 to 3 pass, while -1 and 4 throw with the
     * text built by badPositionIndex.
     */
    public static int validatePositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
        return index;
    }

    /**
     * The cast to a type variable is erased, so any Throwable, checked ones included, leaves
     * unwrapped without a throws clause; the RuntimeException return type only lets callers write
     * "throw rethrow(t)" so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Turns every argument into a string first, then fills "%s" markers left to right: ("a %s b
     * %s", 1) gives "a 1 b %s", keeping the unused marker, and ("x %s", 1, 2, 3) gives "x 1 [2,
     * 3]", with extra arguments bracketed.
     */
    public static String formatLenient(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            String string;
            if (args[i] == null) {
                string = "null";
            } else {
                try {
                    string = args[i].toString();
                } catch (Exception e) {
                    String string2 = args[i].getClass().getName();
                    String identityHashCode = Integer.toHexString(System.identityHashCode(args[i]));
                    StringBuilder stringBuilder = new StringBuilder(string2.length() + 1 + String.valueOf(identityHashCode).length());
                    stringBuilder.append(string2);
                    stringBuilder.append('@');
                    stringBuilder.append(identityHashCode);
                    string2 = stringBuilder.toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", string2.length() != 0 ? "Exception during lenientFormat for ".concat(string2) : new String("Exception during lenientFormat for "), e);
                    identityHashCode = e.getClass().getName();
                    stringBuilder = new StringBuilder((9 + string2.length()) + identityHashCode.length());
                    stringBuilder.append("<");
                    stringBuilder.append(string2);
                    stringBuilder.append(" threw ");
                    stringBuilder.append(identityHashCode);
                    stringBuilder.append(">");
                    string = stringBuilder.toString();
                }
            }
            // Writes back into the caller's varargs array, so an array passed in directly holds
            // strings afterwards.
            args[i] = string;
        }
        StringBuilder stringBuilder2 = new StringBuilder((template.length() + (args.length * 16)));
        int i2 = 0;
        int i3 = 0;
        while (i3 < args.length) {
            int indexOf = template.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            stringBuilder2.append(template, i2, indexOf);
            stringBuilder2.append(args[i3]);
            i3++;
            i2 = indexOf + 2;
        }
        stringBuilder2.append(template, i2, template.length());
        if (i3 < args.length) {
            stringBuilder2.append(" [");
            stringBuilder2.append(args[i3]);
            for (i3++; i3 < args.length; i3++) {
                stringBuilder2.append(", ");
                stringBuilder2.append(args[i3]);
            }
            stringBuilder2.append(']');
        }
        return stringBuilder2.toString();
    }

    /**
     * Valid element indexes run from 0 to size-1: with size 3, index 3 gets the "must be less than
     * size" message and -1 the "must not be negative" one.
     */
    public static int validateElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            // Reached only for a non-negative index at or above size; a negative size is reported
            // as IllegalArgumentException rather than as an index error.
            if (size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Requires 0 <= start <= end <= size and reports the first problem in fixed order: start out
     * of range, then end out of range, then end before start; start 2, end 1, size 5 gives the
     * last message.
     */
    public static void validatePositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? badPositionIndex(start, size, "start index") : end < 0 || end > size ? badPositionIndex(end, size, "end index") : Strings.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{end, start}));
        }
    }

    /**
     * Returns the message rather than throwing it; only a negative size throws, and a negative
     * index is reported before size is examined.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", new Object[]{desc, index});
        } else if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        } else {
            StringBuilder stringBuilder = new StringBuilder(26);
            stringBuilder.append("negative size: ");
            stringBuilder.append(size);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    /**
     * The four control points rise steeply to 0.7 at x 0.2, overshoot to 1.01 at x 0.5 and settle
     * at 1; points and computed tangents are handed to SplineCurve.
     */
    public static TimeInterpolator createSplineInterpolator() {
        Pair[] points = new Pair[4];
        points[0] = new Pair<>(0.0F, 0.0F);
        points[1] = new Pair<>(0.2F, 0.7F);
        points[2] = new Pair<>(0.5F, 1.01F);
        points[3] = new Pair<>(1.0F, 1.0F);
        // mapOf keeps insertion order, so keys and values line up point by point; a repeated X
        // would keep only its last Y and drop a point.
        Map map = MapsKt.mapOf(points);
        float[] xs = CollectionsKt.toFloatArray(map.keySet());
        float[] ys = CollectionsKt.toFloatArray(map.values());
        if (!(xs.length == ys.length && xs.length >= 2)) {
            throw new IllegalArgumentException("There must be at least two control points and the arrays must be of equal length.");
        }
        int count = xs.length;
        int last = count - 1;
        float[] slopes = new float[last];
        float[] tangents = new float[count];
        for (int i = 0; i < last; i++) {
            float dx = xs[i + 1] - xs[i];
            if (!(dx > 0.0F)) {
                throw new IllegalArgumentException("The control points must all have strictly increasing X values.");
            }
            slopes[i] = (ys[i + 1] - ys[i]) / dx;
        }
        // Slopes here are 3.5, about 1.033 and -0.02; end points take their single interval's
        // slope and inner points average two, so the point at 0.2 gets about 2.267.
        tangents[0] = slopes[0];
        for (int i = 1; i < last; i++) {
            tangents[i] = (slopes[i - 1] + slopes[i]) * 0.5F;
        }
        tangents[last] = slopes[count - 2];
        // Flattens or scales down tangents so the curve does not swing between control points.
        for (int i = 0; i < last; i++) {
            if (slopes[i] == 0.0F) {
                tangents[i] = 0.0F;
                tangents[i + 1] = 0.0F;
            } else {
                // alpha and beta measure the two end tangents in units of the interval slope; a
                // tangent shrunk here can be shrunk again by the next interval.
                float alpha = tangents[i] / slopes[i];
                float beta = tangents[i + 1] / slopes[i];
                float length = (float) Math.hypot(alpha, beta);
                // Only the last interval trips this: slope -0.02 gives alpha about 0.507 / -0.02 =
                // -25.3 and beta 1, length near 25.35, scale about 0.118, so its tangents become
                // about 0.060 and -0.0024; the first two lengths are near 1.19 and 2.25.
                if (length > 3.0F) {
                    float scale = 3.0F / length;
                    tangents[i] = alpha * scale * slopes[i];
                    tangents[i + 1] = scale * beta * slopes[i];
                }
            }
        }
        SplineCurve spline = new SplineCurve(xs, ys, tangents);
        return new SplineInterpolator(spline);
    }

    /**
     * Runs the callable inline only when the database is open and inside a transaction; otherwise
     * it goes through Coroutines.runWithin on the coroutine's transaction dispatcher if there is
     * one, else on primaryTarget. Any Throwable is rethrown unchanged through rethrow.
     */
    public static final Object callBlockingOnDispatcher(RoomDatabase dispatcher, Callable callable, Continuation continuation) {
        try {
            Object obj;
            if (!dispatcher.isOpen() || !dispatcher.inTransaction()) {
                ContinuationInterceptor dispatchTarget;
                // A TransactionElement in the context carries the dispatcher of a transaction this
                // coroutine already holds; reusing it keeps the call in that transaction.
                TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
                if (element == null || (dispatchTarget = element.getTransactionDispatcher$room_ktx_release()) == null) {
                    dispatchTarget = DispatchTargets.primaryTarget(dispatcher);
                }
                obj = Coroutines.runWithin(dispatchTarget, new CallableBlock(callable, null), continuation);
            } else {
                obj = callable.call();
            }
            return obj;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same inline-or-dispatch choice, but preferPrimary picks primaryTarget or secondaryTarget,
     * and the work runs as its own Job in GlobalScope while the caller waits on a cancellable
     * continuation.
     */
    public static final Object callCancellable(RoomDatabase dispatcher, boolean preferPrimary, CancellationSignal cancellationSignal, Callable callable, Continuation continuation) throws Exception {
        Object obj;
        if (dispatcher.isOpen() && dispatcher.inTransaction()) {
            obj = callable.call();
        } else {
            TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
            ContinuationInterceptor target;
            if (element == null || (target = element.getTransactionDispatcher$room_ktx_release()) == null) {
                target = preferPrimary ? DispatchTargets.primaryTarget(dispatcher) : DispatchTargets.secondaryTarget(dispatcher);
            }
            CancellableContinuationImpl cancellableCall = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            // Same order suspendCancellableCoroutine uses: link to the caller's Job, register the
            // cancellation handler, then read the result.
            cancellableCall.initCancellability();
            Job job = Coroutines.start(GlobalScope.INSTANCE, target, new CallableTask(callable, cancellableCall, null), 2);
            // Cancelling the caller reaches CancelHandler with both the cancellation signal and
            // the launched job.
            cancellableCall.invokeOnCancellation(new CancelHandler(cancellationSignal, job));
            obj = cancellableCall.getResult();
        }
        return obj;
    }

    // Binary search over the segment end offsets for the segment holding the given position.
    public static final int segmentIndex(SegmentedBytes bytes, int position) {
        int[] directory = bytes.directory;
        // Searching for position + 1 treats entries as exclusive end offsets: with ends [4, 10,
        // 12], position 3 matches 4 and gives segment 0, while position 4 searches for 5, misses
        // with low 1 and gives segment 1.
        int key = position + 1;
        int low = 0;
        int high = bytes.segments.length - 1;
        int found = -1;
        while (low <= high) {
            // Parsed as (low + high) >>> 1; the unsigned shift keeps the midpoint right even if
            // the sum overflows int.
            int mid = low + high >>> 1;
            int value = directory[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                found = mid;
                break;
            }
        }
        // A miss is encoded as -low - 1 and ~ turns it back into low, the first segment whose end
        // offset exceeds position.
        int index = found >= 0 ? found : -low - 1;
        return index < 0 ? ~index : index;
    }

    @Override
    public Object get() {
        // Read for its side effect of initialising the flag defaults.
        FlagSet defaults = Flags.DEFAULTS;
        return (int) FlagsSupplier.INSTANCE.get().getValue();
    }

    /**
     * Reading the Lazy forces it, creating the owner on the first call and reusing it afterwards.
     */
    public static final ViewModelStoreOwner getOwner(Lazy lazy) {
        return (ViewModelStoreOwner) lazy.getValue();
    }

    /** getOwner under the name that most callers use. */
    public static final ViewModelStoreOwner unwrapViewModel(Lazy lazy) {
        return getOwner(lazy);
    }

    /**
     * ViewModelLazy takes the factory producer before the extras producer, so the last two
     * arguments go in swapped relative to these parameters.
     */
    public static final Lazy createViewModelLazy(Fragment fragment, KClass type, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new ViewModelLazy<>(type, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Fills a media item from one genre: its id is stored twice, under the media id and a custom
     * genre key, while track, count, flag and download values are fixed; the same builder is
     * returned for chaining.
     */
    public static final MediaMetadataCompat.Builder putGenre(MediaMetadataCompat.Builder builder, JsonGenre jsonGenre) {
        builder.putString("android.media.metadata.MEDIA_ID", jsonGenre.getId());
        builder.putString("android.media.metadata.TITLE", jsonGenre.getName());
        builder.putString("android.media.metadata.ALBUM_ART_URI", j_2.i(jsonGenre.getCoverUrl(), App.Companion.getInstance()));
        // Replaces every "{scale}" occurrence, case-sensitively, with 1.
        builder.putString("com.norrebex.gradientmusic.SMALL_ART_URI", StringsKt.replace(jsonGenre.getSmallCoverUrl(), "{scale}", "1", false));
        builder.putLong("android.media.metadata.TRACK_NUMBER", 1);
        builder.putLong("android.media.metadata.NUM_TRACKS", 0);
        builder.putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 2);
        builder.putString("android.media.metadata.DISPLAY_TITLE", jsonGenre.getName());
        builder.putString("android.media.metadata.DISPLAY_SUBTITLE", jsonGenre.getSubtitle());
        builder.putString("android.media.metadata.DISPLAY_DESCRIPTION", jsonGenre.getSubtitle());
        builder.putString("android.media.metadata.DISPLAY_ICON_URI", j_2.i(jsonGenre.getCoverUrl(), App.Companion.getInstance()));
        Long valueOf = jsonGenre.isPro() ? Long.valueOf(1) : null;
        builder.putLong("com.norrebex.gradientmusic.IS_PRO", valueOf == null ? 0 : valueOf.longValue());
        builder.putString("com.norrebex.gradientmusic.GENRE_ID", jsonGenre.getId());
        builder.putLong("android.media.metadata.DOWNLOAD_STATUS", 0);
        return builder;
    }

    /**
     * Maps a primitive class to its wrapper, such as int to Integer and void to Void, and returns
     * other classes unchanged; a KClass that is not a ClassBasedDeclarationContainer makes the
     * cast throw ClassCastException.
     */
    public static final Class toBoxedClass(KClass type) {
        Class c = ((ClassBasedDeclarationContainer) type).getJClass();
        if (!c.isPrimitive()) {
            return c;
        }
        switch (c.getName()) {
            case "double":
                c = Double.class;
                break;
            case "int":
                c = Integer.class;
                break;
            case "byte":
                c = Byte.class;
                break;
            case "char":
                c = Character.class;
                break;
            case "long":
                c = Long.class;
                break;
            case "void":
                c = Void.class;
                break;
            case "boolean":
                c = Boolean.class;
                break;
            case "float":
                c = Float.class;
                break;
            case "short":
                c = Short.class;
                break;
            default:
                break;
        }
        return c;
    }

    /**
     * Each call returns a new empty LinkedHashSet for Gson to fill, so elements keep the order
     * they were read in.
     */
    @Override
    public Object construct() {
        return new LinkedHashSet<>();
    }

    public static PackComponent packComponent;
    /**
     * INSTANCE, SET_CONSTRUCTOR and VALUE_SUPPLIER are three distinct objects with identical
     * behaviour, each offering both construct and get.
     */
    public static final CoreHelpers INSTANCE = new CoreHelpers();
    public static final CoreHelpers SET_CONSTRUCTOR = new CoreHelpers();
    public static final String[] SHARE_URL_PREFIXES = new String[]{"https://share-links.example/share/", "http://share-links.example/share/"};
    public static final CoreHelpers VALUE_SUPPLIER = new CoreHelpers();
}
