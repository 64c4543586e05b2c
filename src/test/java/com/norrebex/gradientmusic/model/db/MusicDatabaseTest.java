/*
 * Checks the Room database in memory: a track saved with its artist and genre is read back with
 * both relations, and a download's state update is stored and maps to the Downloaded state. The
 * DAO methods used here are Kotlin suspend functions. The tests call them from Java through await,
 * which runs each call inside runBlocking and hands it the coroutine continuation.
 */
package com.norrebex.gradientmusic.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.room.Room;

import com.norrebex.gradientmusic.model.db.entity.Artist;
import com.norrebex.gradientmusic.model.db.entity.Download;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;
import com.norrebex.gradientmusic.model.db.entity.Genre;
import com.norrebex.gradientmusic.model.db.entity.Track;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dao.DownloadDao;
import app.data.relations.TrackWithArtistsAndGenres;
import app.database.DatabaseCallback;

@RunWith(RobolectricTestRunner.class)
public class MusicDatabaseTest {

    /**
     * Opened before and closed after each test, so every test starts with empty tables.
     */
    private MusicDatabase db;

    /** One suspending DAO call, given the continuation to finish through. */
    private interface SuspendCall {
        /**
         * Receives the continuation runBlocking supplies and returns whatever the suspend function
         * returns.
         */
        Object run(Continuation<Object> continuation) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static Object await(SuspendCall call) throws InterruptedException {
        // runBlocking holds the test thread until the call completes; checked exceptions are
        // wrapped because the lambda cannot throw them.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return call.run((Continuation<Object>) continuation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * allowMainThreadQueries lets the non-suspending queries below, such as getTracks and
     * getGenres, run on the test thread.
     */
    @Before
    public void openDatabase() {
        // Room finds the hand-written MusicDatabase_Impl by its name and lets it create the tables.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase.class)
                .addCallback(new DatabaseCallback())
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    @Test
    public void savedTrackComesBackWithItsArtistAndGenre() throws Exception {
        Genre genre = new Genre();
        genre.setId("g1");
        genre.setName("Ambient");
        Artist artist = new Artist();
        artist.setId("a1");
        artist.setName("Nova");
        // Genre and artist rows are inserted first so the track's relations have rows to join to.
        db.genreDao().insertAll(List.of(genre));
        // The accessors are picked by type: downloadDao() hands out the ArtistDao.
        db.downloadDao().insertAll(List.of(artist));
        Track track = new Track();
        track.setId("t1");
        track.setTitle("Drift");
        track.setDuration(180);
        track.setArtists(List.of(artist));
        track.setGenres(List.of(genre));

        // saveTrack receives the track with the artist and genre lists set above.
        await(continuation -> db.flowDao().saveTrack(track, continuation));

        List<TrackWithArtistsAndGenres> tracks = db.flowDao().getTracks();
        assertEquals(1, tracks.size());
        assertEquals("Drift", tracks.get(0).track.getTitle());
        assertEquals("Nova", tracks.get(0).artists.get(0).getName());
        assertEquals("Ambient", tracks.get(0).genres.get(0).getName());
        // After one track links to it, the genre's count from getGenres must be 1.
        assertEquals(1, db.genreDao().getGenres().get(0).count);
    }

    @Test
    public void downloadStateUpdateIsStored() throws Exception {
        // trackDao() hands out the DownloadDao.
        DownloadDao downloads = db.trackDao();
        String url = "https://example.org/drift.mp3";
        await(continuation -> downloads.insert(new Download(url, "Drift", 0, 1, 0, 1000L), continuation));

        // The update takes a list of URLs; here it sets the single inserted row to state code 3.
        await(continuation -> downloads.updateStatusByIds(List.of(url), 3, continuation));

        Download stored = (Download) await(continuation -> downloads.getById(url, continuation));
        assertEquals(3, stored.getState());
        // State code 3 with the stored progress must map to the Downloaded singleton, compared by
        // identity.
        assertSame(DownloadState.Downloaded.INSTANCE, DownloadState.Companion.toDownloadState(stored.getState(), stored.getProgress()));
    }
}
