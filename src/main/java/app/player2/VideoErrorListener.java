/*
 * MediaPlayer error handler for FlowPlayerFragment's background video. On any error, it points the
 * binding's video view at a raw resource bundled in the app package and reports the error as
 * handled.
 */
package app.player2;

import android.media.MediaPlayer;
import android.net.Uri;

import app.binding.VideoBinding;
import runtime.Intrinsics;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final FlowPlayerFragment fragment;

    public VideoErrorListener(FlowPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        final FlowPlayerFragment this$0 = this.fragment;
        FlowPlayerFragment.Companion companion = FlowPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VideoBinding binding = this$0.binding;
        if (binding == null) {
            // The binding must be set before playback errors arrive; otherwise an
            // uninitialized-property exception is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Uri uri = Uri.parse("android.resource://" + this$0.requireContext().getPackageName() + "/2131755008");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(\"android.resource:\u2026}/${R.raw.gradient_1_1}\")");
        binding.video.setVideoURI(uri);
        // Returning true tells MediaPlayer the error was handled, so the OnCompletionListener is
        // not called.
        return true;
    }
}
