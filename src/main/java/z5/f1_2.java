package z5;

import java.util.List;

/** A library listener holder under R8's name (not identified; ExoPlayer's cue listener by shape): c_2.p receives a list. */
public final class f1_2 {
    private f1_2() {
    }

    public interface c_2 {
        void p(List list);
    }
}
