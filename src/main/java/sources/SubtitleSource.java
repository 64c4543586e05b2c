/*
 * Lets a media source carry a subtitle stream that nothing can decode. UnsupportedExtractor
 * accepts any input, declares a single text track whose format is marked as unknown text, and
 * keeps the real MIME type in the codecs field. It then discards every byte it reads, so the
 * player learns that the track exists but never gets a sample from it.
 */
package sources;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.IOException;

/** ExoPlayer's DefaultMediaSourceFactory names (private in the library) under the name that TaggedDispatcher uses. */
public final class SubtitleSource {
    private SubtitleSource() {
    }

    /** The extractor for a subtitle format that no decoder supports: it exposes one unknown text track and skips the data. */
    public static final class UnsupportedExtractor implements Extractor {
        private final Format format;

        public UnsupportedExtractor(Format format) {
            this.format = format;
        }

        @Override
        public boolean sniff(ExtractorInput input) {
            // Accepts every input without reading from it, because the format comes from the
            // constructor rather than from the bytes.
            return true;
        }

        @Override
        public void init(ExtractorOutput output) {
            TrackOutput trackOutput = output.track(0, C.TRACK_TYPE_TEXT);
            // The seek map is unseekable and has an unknown duration, so seek has no position to
            // honour and can stay empty.
            output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
            output.endTracks();
            // The sample MIME becomes TEXT_UNKNOWN, while the original sampleMimeType moves into
            // codecs, so the format still records what the stream really is.
            trackOutput.format(format.buildUpon()
                    .setSampleMimeType(MimeTypes.TEXT_UNKNOWN)
                    .setCodecs(format.sampleMimeType)
                    .build());
        }

        @Override
        public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
            // Skips as much as the input yields in one call. No sample data is ever written, so
            // the text track stays empty.
            int skipResult = input.skip(Integer.MAX_VALUE);
            // End of input ends extraction; any other result makes the caller read again until the
            // input runs out.
            if (skipResult == C.RESULT_END_OF_INPUT) {
                return RESULT_END_OF_INPUT;
            }
            return RESULT_CONTINUE;
        }

        @Override
        public void seek(long position, long timeUs) {
        }

        @Override
        public void release() {
        }
    }
}
