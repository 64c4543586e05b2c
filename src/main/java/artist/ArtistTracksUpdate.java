package artist;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched on the artist screen's main dispatcher: hands the artist's loaded tracks to the list adapter.
 */
public final class ArtistTracksUpdate implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArtistFragment fragment;
    public final List tracks;

    public ArtistTracksUpdate(ArtistFragment fragment, List tracks, Continuation<?> completion) {
        this.fragment = fragment;
        this.tracks = tracks;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        this.fragment.adapter.submitList(this.tracks);
        return Unit.INSTANCE;
    }
}
