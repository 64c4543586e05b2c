package w5;

import com.google.android.exoplayer2.util.ListenerSet;

/** An ExoPlayer listener-event holder under R8's name: a_2 is ListenerSet.Event, invoke(listener). */
public final class b_2 {
    private b_2() {
    }

    public interface a_2 extends ListenerSet.Event {
    }
}
