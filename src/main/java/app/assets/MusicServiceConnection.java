package app.assets;

import android.content.ComponentName;
import android.content.Context;

/** MusicController under the name that the DI and FlowPlayerFragment use, with its process-wide instance. */
public final class MusicServiceConnection extends MusicController {
    public static volatile MusicServiceConnection instance;
    public static final MusicController.Companion Companion = MusicController.companion;

    public MusicServiceConnection(Context context, ComponentName serviceComponent) {
        super(context, serviceComponent);
    }
}
