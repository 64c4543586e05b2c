/*
 * When invoked, scans the music source's tracks twice for the artist it was built with: once to
 * collect the tracks to play, once to count all of them. The count goes into the binding's first
 * label. The collected list goes into an ArtistPlayOnClickListener set on the fourth row. The
 * Boolean argument is unboxed but its value is never used, so only a null Boolean changes the
 * outcome, by throwing.
 */
package app.menu;

import android.support.v4.media.MediaMetadataCompat;

import com.norrebex.gradientmusic.R;

import java.util.ArrayList;
import java.util.Collection;

import app.binding.ScreenContentBinding;
import artist2.ArtistItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistTracksCountBinder extends hg.k_2<Unit> implements Function1<Boolean, Unit> {

    public final ArtistCardDialogFragment fragment;
    public final ArtistItem artist;

    public ArtistTracksCountBinder(ArtistCardDialogFragment artistCardDialogFragment, ArtistItem artistItem) {
        super(1);
        this.fragment = artistCardDialogFragment;
        this.artist = artistItem;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        bool.booleanValue();
        Iterable<MediaMetadataCompat> iterable = this.fragment.getMusicSource().getTracks();
        ArtistItem artistItem = this.artist;
        ArtistCardDialogFragment artistCardDialogFragment = this.fragment;
        ArrayList arrayList = new ArrayList();
        // the artist's tracks, pro tracks only when the flag allows them
        for (MediaMetadataCompat track : iterable) {
            // A track is kept when its ARTIST_ID equals the artist id and either its IS_PRO value
            // is not 1 or the fragment's isExpanded is true. Example: 5 artist tracks with 2 pro
            // and isExpanded false give a list of 3.
            if (Intrinsics.areEqual(track.getString("com.norrebex.gradientmusic.ARTIST_ID"), artistItem.id) && (track.getLong("com.norrebex.gradientmusic.IS_PRO") != 1L || artistCardDialogFragment.isExpanded)) {
                arrayList.add(track);
            }
        }
        Iterable<MediaMetadataCompat> iterable2 = this.fragment.getMusicSource().getTracks();
        ArtistItem artistItem2 = this.artist;
        int i;
        // The count pass ignores IS_PRO. The same 5 tracks therefore show 5 in the label, even
        // though only 3 reach the play listener.
        if (iterable2 instanceof Collection && ((Collection) iterable2).isEmpty()) {
            i = 0;
        } else {
            i = 0;
            for (MediaMetadataCompat track : iterable2) {
                if (Intrinsics.areEqual(track.getString("com.norrebex.gradientmusic.ARTIST_ID"), artistItem2.id)) {
                    i++;
                    // count overflow
                    if (i < 0) {
                        vf.o_2.h();
                        throw null;
                    }
                }
            }
        }
        ArtistCardDialogFragment artistCardDialogFragment2 = this.fragment;
        // Both binding reads throw UninitializedPropertyAccessException if binding was never set.
        ScreenContentBinding screenContentBinding = artistCardDialogFragment2.binding;
        if (screenContentBinding != null) {
            screenContentBinding.firstLabel.setText(artistCardDialogFragment2.requireContext().getString(R.string.title_tracks_count, String.valueOf(i)));
            ArtistCardDialogFragment artistCardDialogFragment3 = this.fragment;
            ScreenContentBinding screenContentBinding2 = artistCardDialogFragment3.binding;
            if (screenContentBinding2 != null) {
                // A new listener replaces the row's earlier one on each invocation, so the row
                // always uses the list from the latest run.
                screenContentBinding2.fourthRow.setOnClickListener(new ArtistPlayOnClickListener(arrayList, artistCardDialogFragment3, this.artist));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
