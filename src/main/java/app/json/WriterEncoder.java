/*
 * Encodes one object to a Writer as JSON, using the registrations held in an EncoderConfig.
 */
package app.json;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public final class WriterEncoder {
    public final EncoderConfig config;

    public final void encode(@NonNull Object obj, @NonNull Writer writer) throws IOException {
        // A fresh writer per call picks up the config's current maps, fallback and null handling.
        JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, this.config.objectEncoders, this.config.valueEncoders, this.config.fallbackEncoder, this.config.ignoreNullValues);
        jsonValueWriter.encodeValue(obj);
        jsonValueWriter.checkActive();
        // Flushing pushes the buffered JSON into the caller's Writer; the Writer itself stays open
        // for the caller to close.
        jsonValueWriter.writer.flush();
    }

    public WriterEncoder(EncoderConfig config) {
        this.config = config;
    }
}
