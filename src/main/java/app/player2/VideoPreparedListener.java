/*
 * Once the background video's MediaPlayer is prepared, this turns on looping, starts playback and
 * fades the fragment's video view in.
 */
package app.player2;

import android.media.MediaPlayer;

import n4.ViewAnimations;
import app.binding.VideoBinding;
import runtime.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final FlowPlayerFragment fragment;

    public VideoPreparedListener(FlowPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        FlowPlayerFragment this$0 = this.fragment;
        FlowPlayerFragment.Companion companion = FlowPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Looping is set before start, so the clip repeats without another prepare.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        VideoBinding binding = this$0.binding;
        // The binding must already exist here; a null binding raises the uninitialized-property
        // exception.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(binding.video, "binding.video");
        ViewAnimations.animateFadeIn(binding.video, 0.0F, 500L, null, 59);
    }
}
