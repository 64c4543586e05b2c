/*
 * Callback that takes a Boolean result. On true, it searches the fragment's music source genres
 * for the one whose media id equals the captured track's genre id. If one is found, it hides the
 * player view with an animation that then navigates to that genre's playlist. On false, or when
 * nothing matches, it does nothing.
 */
package app.player2;

import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;
import runtime.Intrinsics;

public final class PlayTrackOnSuccess extends LambdaBase implements Function1 {

    public final PlayerFragment fragment;
    public final View view;
    public final NowPlayingViewModel.NowPlayingMetadata track;

    public PlayTrackOnSuccess(PlayerFragment fragment, View view, NowPlayingViewModel.NowPlayingMetadata track) {
        super(1);
        this.fragment = fragment;
        this.view = view;
        this.track = track;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is unboxed, so it must be a non-null Boolean.
        if ((Boolean) object) {
            Iterator iterator = this.fragment.getMusicSource().getGenres().iterator();
            MediaMetadataCompat item;
            // This is a linear scan that leaves item null when the iterator runs out. The first
            // match wins: with genres A, B, B, the first B is returned.
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = (MediaMetadataCompat) iterator.next();
            } while (!Intrinsics.areEqual(item.getString("android.media.metadata.MEDIA_ID"), track.genreId));
            final MediaMetadataCompat metadata = item;
            if (metadata != null) {
                this.fragment.hideWithAnimation(this.view, new PlayerMessagesLoadCallback(this.fragment, metadata));
            }
        }
        return Unit.INSTANCE;
    }
}
