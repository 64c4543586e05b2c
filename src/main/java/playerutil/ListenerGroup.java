package playerutil;

import com.google.android.exoplayer2.util.FlagSet;

/** ExoPlayer's ListenerSet callbacks under the names that TaggedDispatcher implements. */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    public interface Event {
        void invoke(Object listener);
    }

    public interface FinishedEvent {
        void onIterationFinished(Object listener, FlagSet flags);
    }
}
