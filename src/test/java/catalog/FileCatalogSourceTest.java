/*
 * Loads the catalogue shipped in the app's assets through FileCatalogSource and checks its
 * cross-references. Each track's genres and artists must exist in the catalogue's own lists, and
 * flows and chores may only name known genre ids. One known track also has its JSON URL fields and
 * genre order checked.
 */
package catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.storage.AssetStreamSource;

import com.norrebex.gradientmusic.player.JsonArtist;
import com.norrebex.gradientmusic.player.JsonCatalog;
import com.norrebex.gradientmusic.player.JsonChore;
import com.norrebex.gradientmusic.player.JsonFlow;
import com.norrebex.gradientmusic.player.JsonGenre;
import com.norrebex.gradientmusic.player.JsonTrack;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileCatalogSourceTest {

    @Test
    public void shippedCatalogueArrivesWithItsRelations() {
        Context context = RuntimeEnvironment.getApplication();
        FileCatalogSource source = new FileCatalogSource(context, new AssetStreamSource(context.getAssets()));

        JsonCatalog catalog = CatalogResults.catalogOrThrow(source.load());

        // The id sets let each reference below be checked by lookup instead of rescanning the
        // lists.
        Set<String> genreIds = new HashSet<>();
        for (JsonGenre genre : catalog.getGenres()) {
            genreIds.add(genre.getId());
        }
        Set<String> artistIds = new HashSet<>();
        for (JsonArtist artist : catalog.getArtists()) {
            artistIds.add(artist.getId());
        }
        // Every track is playable and names genres and artists of the catalogue; some are pro.
        int proTracks = 0;
        for (JsonTrack track : catalog.getTracks()) {
            // The track id is the assertion message, so a failure names the offending track.
            assertTrue(track.getId(), track.getDuration() > 0);
            assertFalse(track.getId(), track.getGenres().isEmpty() || track.getArtists().isEmpty());
            for (JsonGenre genre : track.getGenres()) {
                assertTrue(genre.getId(), genreIds.contains(genre.getId()));
            }
            for (JsonArtist artist : track.getArtists()) {
                assertTrue(artist.getId(), artistIds.contains(artist.getId()));
            }
            proTracks += track.isPro() ? 1 : 0;
        }
        // Both bounds are strict: with 10 tracks the count must fall between 1 and 9, so the
        // catalogue holds both pro and free tracks.
        assertTrue(proTracks > 0 && proTracks < catalog.getTracks().size());

        // The URL fields are read under their JSON names (audioURL, coverURL, avatarURL, ...).
        JsonTrack rainyWindow = catalog.getTracks().get(3);
        assertEquals("Rainy Window", rainyWindow.getTitle());
        assertEquals("https://catalog.example/gmusic/audio/t04.wav", rainyWindow.getAudioUrl());
        // The track's genres are checked by position, so their order matters and not only their
        // membership.
        assertEquals("chill", rainyWindow.getGenres().get(0).getId());
        assertEquals("focus", rainyWindow.getGenres().get(1).getId());
        assertEquals("https://catalog.example/gmusic/art/artist/river.png", rainyWindow.getArtists().get(0).getAvatarUrl());

        // Flows and chores choose their tracks by catalogue genre ids.
        assertFalse(catalog.getFlows().isEmpty());
        for (JsonFlow flow : catalog.getFlows()) {
            // containsAll passes for an empty include list, so this check only rejects unknown
            // ids.
            assertTrue(flow.getId(), genreIds.containsAll(flow.getGenresInclude()));
            // Each flow must carry a player video under the catalogue's host.
            assertTrue(flow.getId(), flow.getPlayerVideoUrl().startsWith("https://catalog.example/"));
        }
        assertFalse(catalog.getChores().isEmpty());
        for (JsonChore chore : catalog.getChores()) {
            assertTrue(chore.getId(), genreIds.containsAll(chore.getGenresInclude()));
            assertFalse(chore.getId(), chore.getTimeline().isEmpty());
        }
    }
}
