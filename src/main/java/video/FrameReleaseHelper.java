package video;

import android.view.Display;

/** ExoPlayer's VideoFrameReleaseHelper state (private in the library) under the name that TaggedDispatcher updates: the vsync period and offset, and its display listener. */
public abstract class FrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public static final class DisplayWatcher {
        private DisplayWatcher() {
        }

        public interface Listener {
            void onDisplayChanged(Display display);
        }
    }
}
