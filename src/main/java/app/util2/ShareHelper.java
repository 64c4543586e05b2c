/*
 * Collects unrelated helpers in one class. The share and open helpers build ACTION_SEND or
 * ACTION_VIEW intents and pass them to startIntent, which calls a supplied action when no activity
 * can be started. The static tensor functions work on row-major flat float arrays described by a
 * shape array. Each tensor function checks ErrorGuard first and reports any Throwable to it,
 * returning null or leaving the tensor as it is. Further pieces cover coroutine Result and
 * continuation plumbing, card shadow padding, an in-app review binder adapter and a scaled JSON
 * float reader.
 */
package app.util2;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

import androidx.cardview.widget.CardView$a;

import kotlinx.coroutines.intrinsics.UndispatchedKt;

import app.storage.BlankAction;
import app.storage.EmptyAction;
import app.storage.IdleAction;
import app.storage.PreferenceStore;
import app.storage.NoOpAction;

import card.CardBackground;
import card.CardDelegate;
import card.ShadowPadding;

import client.RemoteService;
import client.ServiceClient;

import com.norrebex.gradientmusic.R;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.UndispatchedCoroutine;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import events.EventCallback;
import events.EventData;
import events.EventListener;

import guard.ErrorGuard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import parsing.JsonValues;
import parsing.ScoreComputer;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

import requests.RequestHandler;

import kotlin.Result;

import review.BinderAdapter;
import review.ReviewService;
import review.ReviewServiceProxy;

import com.google.android.gms.tasks.TaskCompletionSource;

import text.StringUtils;

import kotlinx.coroutines.JobKt;

/**
 * The class has no instance fields, so every instance behaves the same, and each interface method
 * below works only from its arguments.
 */
public class ShareHelper implements EventCallback, RequestHandler, BinderAdapter, ScoreComputer {
    /**
     * The six static instances are interchangeable because nothing per-instance exists to tell
     * them apart.
     */
    public static final ShareHelper primary = new ShareHelper();

    public static final ShareHelper secondary = new ShareHelper();

    public static final ShareHelper tertiary = new ShareHelper();

    public static final ShareHelper quaternary = new ShareHelper();

    /**
     * The instance through which the static share and open helpers reach startIntent and shareApp.
     */
    public static final ShareHelper shareInstance = new ShareHelper();

    public static final ShareHelper senderInstance = new ShareHelper();

    /**
     * Shares an artist link only when the "artist_share_support" preference is true. When the key
     * is missing it counts as false, so the generic app share link is sent instead. In both
     * branches the BlankAction instance is the callback invoked if no activity can be started.
     */
    public static void shareArtist(Context context, String id, PreferenceStore store) {
        ShareHelper helper = shareInstance;
        BlankAction onFail = BlankAction.instance;
        if (store.preferences.getBoolean("artist_share_support", false)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The prefix string is formatted with the kind ("artist") and the id as its two
            // arguments.
            intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.share_url_prefix, "artist", id));
            intent.setType("text/plain");
            helper.startIntent(context, intent, onFail);
        } else {
            helper.shareApp(context, onFail);
        }
    }

    /**
     * Works the same way as shareArtist, but uses the "genre_share_support" flag, the "genre" kind
     * and the EmptyAction failure callback.
     */
    public static void shareGenre(Context context, String id, PreferenceStore store) {
        ShareHelper helper = shareInstance;
        EmptyAction onFail = EmptyAction.instance;
        if (store.preferences.getBoolean("genre_share_support", false)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.share_url_prefix, "genre", id));
            intent.setType("text/plain");
            helper.startIntent(context, intent, onFail);
        } else {
            helper.shareApp(context, onFail);
        }
    }

    // Row-wise softmax over a 2D tensor, in place.
    public static final void softmax(Tensor tensor) {
        // When ErrorGuard reports this class as disabled, the tensor is left untouched. Any
        // exception, such as a shape with fewer than two entries, is reported rather than thrown.
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                int rows = tensor.shape[0];
                int cols = tensor.shape[1];
                float[] data = tensor.data;
                int row = 0;
                if (rows > 0) {
                    do {
                        int nextRow = row + 1;
                        int start = row * cols;
                        int end = start + cols;
                        // The row maximum is subtracted before exp so the largest term becomes
                        // exp(0) = 1 and large inputs cannot overflow. For the row [1, 2]: max is
                        // 2, the terms are exp(-1) ≈ 0.368 and 1, the sum is 1.368, and the result
                        // is ≈ [0.269, 0.731].
                        float max = Float.NEGATIVE_INFINITY;
                        float sum = 0.0F;
                        // All three passes are guarded, so a zero-column shape does no work for
                        // that row.
                        if (start < end) {
                            int index = start;
                            do {
                                if (data[index] > max) {
                                    max = data[index];
                                }
                                index++;
                            } while (index < end);
                        }
                        if (start < end) {
                            int index = start;
                            do {
                                data[index] = (float) Math.exp(data[index] - max);
                                sum += data[index];
                                index++;
                            } while (index < end);
                        }
                        if (start < end) {
                            int index = start;
                            do {
                                data[index] /= sum;
                                index++;
                            } while (index < end);
                        }
                        row = nextRow;
                    } while (row < rows);
                }
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
            }
        }
    }

    /**
     * Returns a new [cols, rows] tensor and leaves the input unchanged. Null is returned when the
     * class is disabled or an error was reported.
     */
    public static final Tensor transpose2d(Tensor input) {
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                int rows = input.shape[0];
                int cols = input.shape[1];
                Tensor output = new Tensor(new int[] { cols, rows });
                float[] source = input.data;
                float[] target = output.data;
                if (rows > 0) {
                    int row = 0;

                    do {
                        int nextRow = row + 1;
                        if (cols > 0) {
                            int col = 0;

                            do {
                                int current = col;
                                col++;
                                // Element (row, col) moves from row*cols+col to col*rows+row. For
                                // a 2x3 input, (0, 2) moves from source index 2 to target index 4.
                                target[current * rows + row] = source[row * cols + current];
                            } while (col < cols);
                        }

                        row = nextRow;
                    } while (row < rows);
                }

                return output;
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
                return null;
            }
        } else {
            return null;
        }
    }

    // Reverses the order of the three dimensions.
    public static final Tensor permute3d(Tensor input) {
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                int dim0 = input.shape[0];
                int dim1 = input.shape[1];
                int dim2 = input.shape[2];
                Tensor output = new Tensor(new int[] { dim2, dim1, dim0 });
                float[] source = input.data;
                float[] target = output.data;
                if (dim0 > 0) {
                    int i = 0;
                    do {
                        int nextI = i + 1;
                        if (dim1 > 0) {
                            int j = 0;
                            do {
                                int nextJ = j + 1;
                                if (dim2 > 0) {
                                    int k = 0;
                                    do {
                                        int current = k;
                                        k++;
                                        // The source offset is i*dim1*dim2 + j*dim2 + k and the
                                        // target offset is k*dim1*dim0 + j*dim0 + i. For shape [2,
                                        // 3, 4], element (1, 0, 0) moves from 12 to 1.
                                        target[j * dim0 + current * dim1 * dim0 + i] = source[j * dim2 + i * dim1 * dim2 + current];
                                    } while (k < dim2);
                                }

                                j = nextJ;
                            } while (j < dim1);
                        }

                        i = nextI;
                    } while (i < dim0);
                }

                return output;
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
                return null;
            }
        } else {
            return null;
        }
    }

    // Adds the bias vector to every position of a 3D tensor, in place.
    public static final void addBias(Tensor input, Tensor bias) {
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                int dim0 = input.shape[0];
                int dim1 = input.shape[1];
                int dim2 = input.shape[2];
                float[] data = input.data;
                float[] biasData = bias.data;
                if (dim0 > 0) {
                    int i = 0;
                    do {
                        int nextI = i + 1;
                        if (dim1 > 0) {
                            int j = 0;
                            do {
                                int nextJ = j + 1;
                                if (dim2 > 0) {
                                    int k = 0;
                                    do {
                                        int current = k;
                                        k++;
                                        // The bias is indexed only by the last dimension, so
                                        // bias.data needs at least dim2 entries. A shorter bias
                                        // throws, and the exception is reported with the tensor
                                        // partly updated.
                                        data[j * dim2 + i * dim1 * dim2 + current] += biasData[current];
                                    } while (k < dim2);
                                }

                                j = nextJ;
                            } while (j < dim1);
                        }

                        i = nextI;
                    } while (i < dim0);
                }
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
            }

        }
    }

    // Joins 2D tensors with the same row count side by side.
    public static final Tensor concatColumns(Tensor[] tensors) {
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                // tensors[0] supplies the row count, so an empty array throws here and the method
                // returns null. The other tensors are assumed to have the same number of rows.
                int rows = tensors[0].shape[0];
                int last = tensors.length - 1;
                int totalCols = 0;
                if (last >= 0) {
                    int index = 0;
                    do {
                        int nextIndex = index + 1;
                        // The first pass sums the column counts so the output width is known
                        // before any copying.
                        totalCols += tensors[index].shape[1];
                        index = nextIndex;
                    } while (index <= last);
                }

                Tensor result = new Tensor(new int[] { rows, totalCols });
                float[] resultData = result.data;
                if (rows > 0) {
                    int row = 0;
                    do {
                        int nextRow = row + 1;
                        int offset = row * totalCols;
                        int lastTensor = tensors.length - 1;
                        if (lastTensor >= 0) {
                            int index = 0;

                            do {
                                int nextIndex = index + 1;
                                float[] source = tensors[index].data;
                                int cols = tensors[index].shape[1];
                                // Each source row is copied whole into the running offset. With A
                                // of shape 2x2 and B of shape 2x3, the total width is 5, and row 1
                                // of B is read from index 3 and written at 1*5+2 = 7.
                                System.arraycopy(source, row * cols, resultData, offset, cols);
                                offset += cols;
                                index = nextIndex;
                            } while (index <= lastTensor);
                        }

                        row = nextRow;
                    } while (row < rows);
                }

                return result;
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
                return null;
            }
        } else {
            return null;
        }
    }

    // 1D convolution without padding: input [batch, length, channels], weights [kernel, channels, filters].
    public static final Tensor convolve(Tensor input, Tensor weights) {
        // Only the first and last dimensions of the weights are read, so weights.shape[1] is
        // assumed to equal the input channel count.
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                int batch = input.shape[0];
                int length = input.shape[1];
                int channels = input.shape[2];
                int kernelSize = weights.shape[0];
                int filters = weights.shape[2];
                // A valid-mode output length. For example, a length of 10 with a kernel of 3 gives
                // 8 positions, starting at positions 0 through 7.
                int outLength = length - kernelSize + 1;
                Tensor output = new Tensor(new int[] { batch, outLength, filters });
                float[] inputData = input.data;
                float[] outputData = output.data;
                float[] weightData = weights.data;
                if (batch > 0) {
                    int n = 0;

                    do {
                        int nextN = n + 1;
                        if (filters > 0) {
                            int filter = 0;

                            do {
                                int nextFilter = filter + 1;
                                if (outLength > 0) {
                                    int position = 0;

                                    do {
                                        int nextPosition = position + 1;
                                        float sum = 0.0F;
                                        if (kernelSize > 0) {
                                            int k = 0;

                                            do {
                                                int nextK = k + 1;
                                                if (channels > 0) {
                                                    int channel = 0;

                                                    do {
                                                        int current = channel;
                                                        channel++;
                                                        // The input offset is n*length*channels +
                                                        // (position+k)*channels + channel. The weight offset
                                                        // follows the layout [kernel][channels][filters], so
                                                        // it is (k*channels + channel)*filters + filter.
                                                        sum += inputData[(k + position) * channels + length * channels * n + current] * weightData[(k * channels + current) * filters + filter];
                                                    } while (channel < channels);
                                                }

                                                k = nextK;
                                            } while (k < kernelSize);
                                        }

                                        // The sum starts at 0 for every output cell, so nothing
                                        // carries over between positions.
                                        outputData[position * filters + outLength * filters * n + filter] = sum;
                                        position = nextPosition;
                                    } while (position < outLength);
                                }

                                filter = nextFilter;
                            } while (filter < filters);
                        }

                        n = nextN;
                    } while (n < batch);
                }

                return output;
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
            }
        }

        return null;
    }

    /**
     * Computes input × weights plus a bias added to every row. The column count is taken from
     * bias.shape[0], so it has to match the weights' column count. If matMul returns null, reading
     * its data throws, the exception is reported and null is returned.
     */
    public static final Tensor linearForward(Tensor input, Tensor weights, Tensor bias) {
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                int rows = input.shape[0];
                int cols = bias.shape[0];
                Tensor output = matMul(input, weights);
                float[] biasData = bias.data;
                float[] outputData = output.data;
                if (rows > 0) {
                    int row = 0;

                    do {
                        int nextRow = row + 1;
                        if (cols > 0) {
                            int col = 0;

                            do {
                                int current = col++;
                                outputData[row * cols + current] += biasData[current];
                            } while (col < cols);
                        }

                        row = nextRow;
                    } while (row < rows);
                }

                return output;
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
                return null;
            }
        } else {
            return null;
        }
    }

    // Looks up 128 embedding rows for each text.
    public static final Tensor embedLookup(String[] texts, Tensor weights) {
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                int count = texts.length;
                // Each embedding row is `dim` floats wide, and a lookup index selects the row
                // starting at index*dim.
                int dim = weights.shape[1];
                Tensor output = new Tensor(new int[] { count, 128, dim });
                float[] outputData = output.data;
                float[] weightData = weights.data;
                if (count > 0) {
                    int textIndex = 0;

                    do {
                        int current = textIndex;
                        textIndex++;
                        // The index array must have at least 128 entries, because positions 0 to
                        // 127 are always read. An index outside the weight rows throws, and the
                        // method returns null.
                        int[] indices = EmbeddingTable.instance.indices(texts[current]);
                        int position = 0;

                        do {
                            int currentPosition = position++;
                            // The output offset is text*128*dim + position*dim. With dim 64, text
                            // 1 at position 2 starts at 8192 + 128 = 8320.
                            System.arraycopy(weightData, indices[currentPosition] * dim, outputData, dim * 128 * current + currentPosition * dim, dim);
                        } while (position < 128);
                    } while (textIndex < count);
                }

                return output;
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
                return null;
            }
        } else {
            return null;
        }
    }

    // Collapses all dimensions after the first into one.
    public static final void flatten(Tensor tensor) {
        // A tensor with one dimension or none is left as it is.
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                if (1 < tensor.shape.length) {
                    int dimIndex = 1;
                    int product = 1;
                    if (1 < tensor.shape.length) {
                        do {
                            int current = dimIndex++;
                            // The product covers every dimension after the first. For example,
                            // shape [2, 3, 4] becomes [2, 12].
                            product *= tensor.shape[current];
                        } while (dimIndex < tensor.shape.length);
                    }

                    int[] newShape = new int[] { tensor.shape[0], product };
                    tensor.shape = newShape;
                    int newSize = newShape[0] * newShape[1];
                    float[] newData = new float[newSize];
                    // Copies min(size, newSize) floats so a fresh array never overruns. The size
                    // field is replaced along with the shape and data so all three stay
                    // consistent.
                    System.arraycopy(tensor.data, 0, newData, 0, Math.min(tensor.size, newSize));
                    tensor.data = newData;
                    tensor.size = newSize;
                }
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
            }

        }
    }

    /**
     * A stride-1 sliding max along the length axis, done separately for each channel. With
     * poolSize 2 over [1, 3, 2], the output is [3, 3]. The output length is length − poolSize + 1.
     */
    public static final Tensor maxPoolWindow(Tensor input, int poolSize) {
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            Tensor output;
            try {
                int batch = input.shape[0];
                int length = input.shape[1];
                int channels = input.shape[2];
                int outLength = length - poolSize + 1;
                output = new Tensor(new int[] { batch, outLength, channels });
                float[] inputData = input.data;
                float[] outputData = output.data;
                if (batch > 0) {
                    int n = 0;

                    do {
                        int nextN = n + 1;
                        if (channels > 0) {
                            int channel = 0;

                            do {
                                int nextChannel = channel + 1;
                                if (outLength > 0) {
                                    int position = 0;

                                    do {
                                        int nextPosition = position + 1;
                                        // The position and channel offset is shared by input and
                                        // output. Only the batch stride differs, with outLength
                                        // versus length.
                                        int offset = channels * position + channel;
                                        int outIndex = n * outLength * channels + offset;
                                        int inIndex = n * length * channels + offset;
                                        // Each output cell starts at negative infinity, so any
                                        // real input replaces it. A poolSize of zero or less
                                        // leaves negative infinity in place.
                                        outputData[outIndex] = Float.NEGATIVE_INFINITY;
                                        if (poolSize > 0) {
                                            int k = 0;

                                            do {
                                                int nextK = k + 1;
                                                outputData[outIndex] = Math.max(outputData[outIndex], inputData[channels * k + inIndex]);
                                                k = nextK;
                                            } while (k < poolSize);
                                        }

                                        position = nextPosition;
                                    } while (position < outLength);
                                }

                                channel = nextChannel;
                            } while (channel < channels);
                        }

                        n = nextN;
                    } while (n < batch);
                }
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
                return null;
            }

            return output;
        } else {
            return null;
        }
    }

    /**
     * Multiplies input [rows, inner] by weights [inner, cols] into a new [rows, cols] tensor. The
     * inner size comes from the weights, so input.shape[1] is assumed to match it.
     */
    public static final Tensor matMul(Tensor input, Tensor weights) {
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                int rows = input.shape[0];
                int inner = weights.shape[0];
                int cols = weights.shape[1];
                Tensor output = new Tensor(new int[] { rows, cols });
                float[] inputData = input.data;
                float[] weightData = weights.data;
                float[] outputData = output.data;
                if (rows > 0) {
                    int row = 0;

                    do {
                        int nextRow = row + 1;
                        if (cols > 0) {
                            int col = 0;

                            do {
                                int nextCol = col + 1;
                                // Each cell is reset to 0 before the dot product accumulates into
                                // it.
                                outputData[row * cols + col] = 0.0F;
                                if (inner > 0) {
                                    int k = 0;

                                    do {
                                        int current = k++;
                                        outputData[row * cols + col] += inputData[row * inner + current] * weightData[current * cols + col];
                                    } while (k < inner);
                                }

                                col = nextCol;
                            } while (col < cols);
                        }

                        row = nextRow;
                    } while (row < rows);
                }

                return output;
            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Clamps negative values to 0 across the whole data array, whatever the shape. NaN values stay
     * unchanged because NaN < 0 is false.
     */
    public static final void reluInPlace(Tensor tensor) {
        if (!ErrorGuard.isDisabled(ShareHelper.class)) {
            try {
                float[] data = tensor.data;
                int last = tensor.data.length - 1;
                if (last >= 0) {
                    int index = 0;

                    do {
                        int current = index++;
                        if (data[current] < 0.0F) {
                            data[current] = 0.0F;
                        }
                    } while (index <= last);
                }

            } catch (Throwable error) {
                ErrorGuard.reportError(error, ShareHelper.class);
            }
        }
    }

    /**
     * The background is updated only when the padding, the compat-padding flag or the
     * corner-overlap flag differs from what it holds. After an update, updateBounds and
     * invalidateSelf run so the new values take effect.
     */
    public void setCardPadding(CardDelegate delegate, float padding) {
        CardBackground background = getCardBackground(delegate);
        CardView$a cardDelegate = (CardView$a) delegate;
        boolean useCompatPadding = cardDelegate.this$0.getUseCompatPadding();
        boolean cornerOverlap = cardDelegate.a();
        if (padding != background.padding || background.useCompatPadding != useCompatPadding || background.cornerOverlap != cornerOverlap) {
            background.padding = padding;
            background.useCompatPadding = useCompatPadding;
            background.cornerOverlap = cornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // When compat padding is off, all four values passed to the delegate are zero. Otherwise
        // the horizontal and vertical shadow extents are rounded up with ceil so no fractional
        // part is lost, for example 4.2 becomes 5.
        if (!cardDelegate.this$0.getUseCompatPadding()) {
            cardDelegate.b(0, 0, 0, 0);
        } else {
            // The padding is read back from the background, which already holds the value stored
            // above.
            float currentPadding = getPadding(delegate);
            float radius = getRadius(delegate);
            int horizontal = (int) Math.ceil(ShadowPadding.horizontal(currentPadding, radius, cardDelegate.a()));
            int vertical = (int) Math.ceil(ShadowPadding.vertical(currentPadding, radius, cardDelegate.a()));
            cardDelegate.b(horizontal, vertical, horizontal, vertical);
        }
    }

    /**
     * Sends the app's store page link, built from the running package name, with the app name as
     * the subject.
     */
    public void shareApp(Context context, Function0 onFail) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        intent.putExtra("android.intent.extra.TEXT", uri.toString());
        intent.setType("text/plain");
        startIntent(context, intent, onFail);
    }

    /**
     * The cast succeeds only if the delegate is a CardView$a whose field holds a CardBackground.
     * Otherwise a ClassCastException is thrown.
     */
    public CardBackground getCardBackground(CardDelegate delegate) {
        return (CardBackground) ((CardView$a) delegate).a;
    }

    /**
     * Unlike shareArtist and shareGenre, no preference is checked, so the track link is always
     * sent.
     */
    public static void shareTrack(Context context, String id) {
        ShareHelper helper = shareInstance;
        NoOpAction onFail = NoOpAction.instance;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.share_url_prefix, "track", id));
        intent.setType("text/plain");
        helper.startIntent(context, intent, onFail);
    }

    // Rethrows the stored exception when the value is a failure.
    public static final void throwOnFailure(Object value) {
        // rethrow is generic in the exception type, and T is inferred here as RuntimeException.
        // That lets a checked exception leave this method undeclared. The cast is erased at
        // runtime, so the original throwable object propagates.
        if (value instanceof Result.Failure) {
            throw ShareHelper.<RuntimeException>rethrow(((Result.Failure) value).exception);
        }
    }

    /** throwOnFailure under the name that most callers use. */
    public static final void throwIfFailure(Object value) {
        throwOnFailure(value);
    }

    /**
     * Returns Uri.EMPTY for a null input instead of null, so callers never receive null.
     */
    public static final Uri parseUri(String value) {
        Uri uri;
        if (value != null) {
            uri = Uri.parse(value);
        } else {
            uri = null;
        }
        if (uri == null) {
            uri = Uri.EMPTY;
        }
        return uri;
    }

    // Wraps the context in a scope, adding a job when it has none.
    public static final CoroutineScope createScope(CoroutineContext context) {
        // Adding a fresh Job when the context has none gives the scope something to cancel. A
        // context that already has a Job is used unchanged.
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job((Job) null)) : context);
    }

    /**
     * When both strings are non-null, each is lowercased with the default locale before
     * StringUtils compares them. If either is null, Objects.equals decides: true only when both
     * are null.
     */
    public static final boolean matchesIgnoringCase(String first, String second) {
        boolean matches;
        if (first != null && second != null) {
            Locale locale = Locale.getDefault();
            String firstLower = first.toLowerCase(locale);
            Locale secondLocale = Locale.getDefault();
            String secondLower = second.toLowerCase(secondLocale);
            matches = StringUtils.matches(firstLower, secondLower);
        } else {
            matches = Objects.equals(first, second);
        }
        return matches;
    }

    /**
     * The block runs at once on the current thread in a ScopeCoroutine that shares the caller's
     * context and completes into its continuation. The return value is either the block's result
     * or the suspension marker.
     */
    public static final Object runInScope(Function2 block, Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine<>(continuation.getContext(), continuation);
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
    }

    /**
     * Wraps the exception in Result.Failure. throwOnFailure recognises that form.
     */
    public static final Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /**
     * Follows getBaseContext through each ContextWrapper until it finds an Application. A chain
     * that ends without one, including at a null base context, throws IllegalStateException.
     */
    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    // Reuses the continuation held by a dispatched continuation when it can be reset.
    public static final CancellableContinuationImpl getCancellableContinuation(Continuation continuation) {
        if (!(continuation instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl<>(continuation, 1);
        }
        // A reusable continuation is taken only if it can be reset. If there is none or the reset
        // fails, a new instance with mode 2 is built. A continuation that is not dispatched always
        // gets a new instance with mode 1.
        CancellableContinuationImpl reusable = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
        if (reusable == null || !reusable.resetStateReusable()) {
            reusable = null;
        }
        return reusable == null ? new CancellableContinuationImpl<>(continuation, 2) : reusable;
    }

    /**
     * Modes 1 and 2 are exactly the two values that getCancellableContinuation passes.
     */
    public static final boolean isCancellableMode(int mode) {
        return mode == 1 || mode == 2;
    }

    public static void openUrl(Context context, String url) {
        ShareHelper helper = shareInstance;
        IdleAction onFail = IdleAction.instance;
        // Builds a VIEW intent from the URL, with the IdleAction instance as the callback when it
        // cannot be started.
        helper.startIntent(context, new Intent("android.intent.action.VIEW", Uri.parse(url)), onFail);
    }

    // Accumulates values: a single value stays as is, more become a list.
    public static final Object addToList(Object current, Object value) {
        // A null accumulator becomes the value itself. An ArrayList gets the value appended, and
        // that same list is returned. Any other value becomes a new list holding both. Trace:
        // (null, a) gives a, then (a, b) gives [a, b], then [a, b] with c gives [a, b, c]. If the
        // first value is itself an ArrayList, later values are appended to it.
        if (current == null) {
            current = value;
        } else if (current instanceof ArrayList) {
            ((ArrayList) current).add(value);
        } else {
            ArrayList list = new ArrayList<>(4);
            list.add(current);
            list.add(value);
            current = list;
        }
        return current;
    }

    public static final void resume(DispatchedTask task, Continuation delegate, boolean undispatched) {
        // The state is taken once and converted either to a failure Result or to the successful
        // value before resuming.
        Object state = task.takeState$kotlinx_coroutines_core();
        Throwable exception = task.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result;
        if (exception != null) {
            result = createFailure(exception);
        } else {
            result = task.getSuccessfulResult$kotlinx_coroutines_core(state);
        }
        // In the undispatched path, the delegate must be a DispatchedContinuation. Its
        // thread-context elements are installed for the duration of resumeWith.
        if (undispatched) {
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatchedScope;
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                undispatchedScope = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatchedScope = null;
            }
            try {
                dispatched.continuation.resumeWith(result);
            } finally {
                // The finally block restores the previous thread context even if resumeWith
                // throws. When an undispatched completion exists, restoring waits on its
                // clearThreadContext.
                if (undispatchedScope == null || undispatchedScope.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    // Starts the intent even when no activity was found; a failure calls onFail.
    public boolean startIntent(Context context, Intent intent, Function0 onFail) {
        try {
            Collection activities = context.getPackageManager().queryIntentActivities(intent, 0);
            if (!activities.isEmpty()) {
                // The flag is added in both branches, so a context that is not an activity can
                // start the intent.
                intent.addFlags(268435456);
                context.startActivity(intent);
                return true;
            }
            intent.addFlags(268435456);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException error) {
            onFail.invoke();
            return false;
        }
    }

    @Override
    public void onEvent(EventData data, EventListener listener) {}

    @Override
    public Object fromBinder(IBinder binder) {
        ReviewService service;
        // A null binder gives null. An in-process binder returns its local ReviewService from
        // queryLocalInterface. Any other binder is wrapped in a ReviewServiceProxy.
        if (binder == null) {
            service = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            service = local instanceof ReviewService ? (ReviewService) local : new ReviewServiceProxy(binder);
        }
        return service;
    }

    @Override
    public void handle(Object first, Object second) {
        // The first argument must be a ServiceClient and the second a TaskCompletionSource, or the
        // casts throw.
        ServiceClient client = (ServiceClient) first;
        TaskCompletionSource completion = (TaskCompletionSource) second;
        ((RemoteService) client.getService()).execute();
        // trySetResult returns false instead of throwing if the task has already been completed.
        completion.trySetResult(null);
    }

    @Override
    public Object compute(JsonReader reader, float scale) throws IOException {
        // The float read is multiplied by the scale. For example, 2.5 read with scale 3 gives 7.5,
        // returned boxed as an Object.
        return JsonValues.readFloat(reader) * scale;
    }

    public float getPadding(CardDelegate delegate) {
        return getCardBackground(delegate).padding;
    }

    public float getRadius(CardDelegate delegate) {
        return getCardBackground(delegate).radius;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure this cast is not checked at runtime, so the throwable leaves the
        // method unchanged. The RuntimeException return type exists only so callers can write
        // `throw`, which is never reached.
        throw (T) thrown;
    }
}
