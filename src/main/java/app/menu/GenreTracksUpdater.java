/*
 * Refreshes the genre card's track count and play action whenever it is invoked. It walks the
 * dialog's music source twice. The first pass counts tracks whose GENRE_ID passes the check
 * against the genre. The second collects those tracks that are not pro, or all of them while the
 * dialog's changed flag is set. The count goes into the first label, and a new
 * GenrePlayClickListener holding the filtered list is attached to the fourth row.
 */
package app.menu;

import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import app.binding.WideScreenContentBinding;
import app.genres.GenreItemData;
import collections.ListUtils;
import com.norrebex.gradientmusic.R;
import lambdas.LambdaBase;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GenreTracksUpdater extends LambdaBase implements Function1 {
    public final GenreCardDialog fragment;
    public final GenreItemData genre;

    public GenreTracksUpdater(GenreCardDialog genreCardDialog, GenreItemData genreItemData) {
        super(1);
        this.fragment = genreCardDialog;
        this.genre = genreItemData;
    }

    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        Iterable<MediaMetadataCompat> tracks = this.fragment.getMusicSource().getTracks();
        GenreItemData genre = this.genre;
        int count = 0;
        // An empty Collection skips the counting loop; any other Iterable is walked.
        if (!(tracks instanceof Collection) || !((Collection) tracks).isEmpty()) {
            for (MediaMetadataCompat track : tracks) {
                // Guards against int overflow: an increment past Integer.MAX_VALUE turns negative
                // and reaches ListUtils.throwCountOverflow.
                if (Intrinsics.a(track.getString("com.norrebex.gradientmusic.GENRE_ID"), genre.id) && (count = count + 1) < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // getTracks is called again, so the count and the filtered list come from two separate
        // reads of the source.
        Iterable<MediaMetadataCompat> allTracks = this.fragment.getMusicSource().getTracks();
        GenreCardDialog fragment = this.fragment;
        List<MediaMetadataCompat> filteredTracks = new ArrayList<>();
        for (MediaMetadataCompat track : allTracks) {
            boolean excluded;
            // tracks of this genre; pro tracks only while the fragment's flag is set
            if (Intrinsics.a(track.getString("com.norrebex.gradientmusic.GENRE_ID"), genre.id) && (track.getLong("com.norrebex.gradientmusic.IS_PRO") != 1L || fragment.changed)) {
                excluded = false;
            } else {
                excluded = true;
            }
            if (!excluded) {
                filteredTracks.add(track);
            }
        }
        // binding has to be set when this runs; a null binding reaches Intrinsics.p and a
        // NullPointerException is thrown.
        WideScreenContentBinding wideScreenContentBinding = this.fragment.binding;
        View row4 = null;
        if (wideScreenContentBinding != null) {
            // The label uses title_tracks_count with the unfiltered count, so pro tracks are
            // included in the number shown.
            wideScreenContentBinding.firstLabel.setText(this.fragment.requireContext().getString(R.string.title_tracks_count, new Object[]{String.valueOf(count)}));
            WideScreenContentBinding wideScreenContentBinding2 = this.fragment.binding;
            if (wideScreenContentBinding2 != null) {
                row4 = wideScreenContentBinding2.fourthRow;
            } else {
                Intrinsics.p("binding");
                throw null;
            }
        } else {
            Intrinsics.p("binding");
            throw null;
        }
        // Replacing the row's listener on each call keeps the play action in step with the latest
        // filtered list.
        row4.setOnClickListener(new GenrePlayClickListener(filteredTracks, this.fragment, this.genre));
        return kotlin.Unit.INSTANCE;
    }
}
