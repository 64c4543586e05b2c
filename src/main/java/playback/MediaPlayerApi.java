package playback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.FlagSet;

/** ExoPlayer listener names under the name that TaggedDispatcher uses: the listener calls it makes and the event set it builds. */
public final class MediaPlayerApi {
    private MediaPlayerApi() {
    }

    public interface Listener {
        void onEvents(Player player, EventSet events);

        void onSnapshotChanged(PlaybackSnapshot snapshot);

        void onMetadata(Metadata metadata);
    }

    /** The flags of one listener iteration. */
    public static final class EventSet {
        public final FlagSet flags;

        public EventSet(FlagSet flags) {
            this.flags = flags;
        }
    }
}
