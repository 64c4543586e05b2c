/*
 * Declares writing a single unnamed boolean or string value, each returning a context.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ValueEncoderContext {
    @NonNull
    ValueEncoderContext addBoolean(boolean z) throws IOException;

    @NonNull
    ValueEncoderContext addString(String str) throws IOException;
}
