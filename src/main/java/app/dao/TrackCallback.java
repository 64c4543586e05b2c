/*
 * Holds a FlowDao2 and a Track; invoking it with a continuation passes all three to
 * FlowDao2.TrackSaver.saveTrack and returns that call's result.
 */
package app.dao;

import com.norrebex.gradientmusic.model.db.entity.Track;

import kotlin.jvm.functions.Function1;

public final class TrackCallback implements Function1 {

    public final FlowDao2 store;

    public final Track track;

    public TrackCallback(final FlowDao2 store_, final Track track_) {
        store = store_;
        track = track_;
    }

    @Override
    public final Object invoke(final Object obj) {
        return FlowDao2.TrackSaver.saveTrack(store, track, (kotlin.coroutines.Continuation) obj);
    }
}
