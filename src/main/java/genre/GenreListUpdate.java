package genre;

import java.util.List;

import app.genre.ui.GenreFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched on the genre screen's main dispatcher: hands the genre's loaded tracks to the list adapter.
 */
public final class GenreListUpdate implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GenreFragment fragment;
    public final List tracks;

    public GenreListUpdate(GenreFragment fragment, List tracks, Continuation<?> completion) {
        this.fragment = fragment;
        this.tracks = tracks;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        this.fragment.genreAdapter.submitList(this.tracks);
        return Unit.INSTANCE;
    }
}
