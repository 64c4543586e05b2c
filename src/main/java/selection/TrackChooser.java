package selection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

/** ExoPlayer's DefaultTrackSelector track-info names (private in the library) under the name that BoundTask uses: the candidate factory, its parameters and the text candidate it builds. */
public final class TrackChooser {
    private TrackChooser() {
    }

    public interface Candidate {
        interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    /** The selector parameters that a candidate is scored against; the code reads nothing from them. */
    public abstract static class Parameters {
    }

    /** One text track of a group, as the factory builds it. */
    public static final class TextCandidate {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Parameters parameters;
        public final int formatSupport;
        public final String selectedAudioLanguage;

        public TextCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int formatSupport, String selectedAudioLanguage) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }
}
