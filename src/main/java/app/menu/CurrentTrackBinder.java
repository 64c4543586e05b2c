/*
 * Resolves a track card's artist in two lookups. The first finds the track whose MEDIA_ID equals
 * trackItem.mediaId; the second finds the artist entry whose MEDIA_ID equals that track's
 * ARTIST_ID. The artist's TITLE goes into the binding's title view, and the artist's metadata,
 * together with the sheet, goes into a ClickHandler on the fifth row.
 */
package app.menu;

import android.support.v4.media.MediaMetadataCompat;

import java.util.Iterator;

import app.binding.ProgressScreenBinding;
import app.di.MediaItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the artist line and the view-artist row for trackItem's artist when invoked. The Boolean
 * is unboxed only, so its value is ignored and a null Boolean throws.
 */
public final class CurrentTrackBinder extends hg.k_2<Unit> implements Function1<Boolean, Unit> {

    public final TrackCardBottomSheet fragment;
    public final MediaItemData trackItem;

    public CurrentTrackBinder(TrackCardBottomSheet trackCardBottomSheet, MediaItemData mediaItemData) {
        super(1);
        this.fragment = trackCardBottomSheet;
        this.trackItem = mediaItemData;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        bool.booleanValue();
        Iterator<MediaMetadataCompat> it = this.fragment.getMusicSource().getTracks().iterator();
        // One variable holds the matched track first and is then reused for the matched artist. A
        // null at the end therefore means either lookup failed.
        MediaMetadataCompat mediaMetadataCompat = null;
        while (it.hasNext()) {
            MediaMetadataCompat next = it.next();
            if (Intrinsics.areEqual(next.getString("android.media.metadata.MEDIA_ID"), this.trackItem.mediaId)) {
                mediaMetadataCompat = next;
                // Only the first track with a matching MEDIA_ID is used; later duplicates are
                // ignored.
                break;
            }
        }
        // The track's artist: its name fills the artist line and "view artist" opens its page.
        if (mediaMetadataCompat != null) {
            String artistId = mediaMetadataCompat.getString("com.norrebex.gradientmusic.ARTIST_ID");
            // Cleared before the artist search, so a track whose ARTIST_ID matches no artist
            // leaves it null and the views stay unchanged.
            mediaMetadataCompat = null;
            for (MediaMetadataCompat artist : this.fragment.getMusicSource().getArtists()) {
                if (Intrinsics.areEqual(artist.getString("android.media.metadata.MEDIA_ID"), artistId)) {
                    mediaMetadataCompat = artist;
                    break;
                }
            }
        }
        if (mediaMetadataCompat != null) {
            // Both binding reads throw UninitializedPropertyAccessException if binding was never
            // set. This can only happen once an artist was found.
            ProgressScreenBinding progressScreenBinding = this.fragment.binding;
            if (progressScreenBinding != null) {
                progressScreenBinding.title.setText(mediaMetadataCompat.getString("android.media.metadata.TITLE"));
                TrackCardBottomSheet trackCardBottomSheet = this.fragment;
                ProgressScreenBinding progressScreenBinding2 = trackCardBottomSheet.binding;
                if (progressScreenBinding2 != null) {
                    progressScreenBinding2.fifthRow.setOnClickListener(new ClickHandler(mediaMetadataCompat, trackCardBottomSheet, 0));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
