package app.dao;

import com.norrebex.gradientmusic.model.db.entity.Track;

import kotlin.jvm.functions.Function1;

/**
 * Casts its argument to yf.c_2 and passes it to saveTrack with the held store and track.
 */
public final class TrackCallback implements Function1 {

    public final TrackStore store;

    public final Track track;

    public TrackCallback(final TrackStore store_, final Track track_) {
        store = store_;
        track = track_;
    }

    @Override
    public final Object invoke(final Object obj) {
        return TrackOperations.TrackSaver.saveTrack(store, track, (yf.c_2) obj);
    }
}
