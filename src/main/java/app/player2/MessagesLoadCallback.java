/*
 * Deferred navigation to a selected playlist. When invoked, it resets the fragment's router and
 * navigates to "main_messages", then to "music_messages". The second call carries a genre item
 * built from the captured metadata together with the fragment's music source and favorites
 * manager.
 */
package app.player2;

import android.support.v4.media.MediaMetadataCompat;

import app.genres.GenreItemData;
import app.home.HomeEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;
import ui.main.UiState;

public final class MessagesLoadCallback extends LambdaBase implements Function0 {

    public final FlowPlayerFragment fragment;
    public final MediaMetadataCompat metadata;

    public MessagesLoadCallback(FlowPlayerFragment fragment, MediaMetadataCompat metadata) {
        super(0);
        this.fragment = fragment;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        // The reset comes first, so both navigateTo calls run on a freshly reset router in this
        // fixed order.
        this.fragment.getRouter().reset();
        this.fragment.getRouter().navigateTo("main_messages", new UiState.Flag(false));
        this.fragment.getRouter().navigateTo("music_messages", new HomeEvent.PlaylistSelected(GenreItemData.factory.fromMediaMetadata(this.metadata, this.fragment.getMusicSource(), this.fragment.getFavoritesManager())));
        return Unit.INSTANCE;
    }
}
