package app.connection;

import app.di.PlaybackViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The view models' mapping functions over the music connection, one per kind. Kind 10 maps
 * PlaybackViewModel's connected flag to the browse root: the root id once connected, else null.
 */
public final class PlayMusicCallback implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public PlayMusicCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PlaybackViewModel viewModel = (PlaybackViewModel) target;
        boolean connected = value != null && (Boolean) value;
        return connected ? viewModel.musicServiceConnection.browser.getRoot() : null;
    }
}
