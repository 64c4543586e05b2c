/*
 * Robolectric tests of FavoritesRepository over a PreferenceStore on the test application. Marks
 * are toggled, read back, and checked against what the observer registered in newRepository
 * recorded. JUnit makes a new test instance for each test, so each test starts with an empty
 * changes list.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoritesRepositoryTest {

    /**
     * Each observer call appends "id=value", and string concatenation turns a removed mark into
     * "id=null".
     */
    private final List<String> changes = new ArrayList<>();

    private FavoritesRepository newRepository() {
        Context context = RuntimeEnvironment.getApplication();
        // Favourite marks live in the local preferences only; the remote delegate is never asked.
        FavoritesRepository repository = new FavoritesRepository(new PreferenceStore(context, null));
        // Only repositories built here report to changes; the reopened instance in the first test
        // has no observer.
        repository.addObserver((id, favorite) -> changes.add(id + "=" + favorite));
        return repository;
    }

    @Test
    public void toggledFavouriteReachesObserverAndSurvivesNewRepository() {
        FavoritesRepository repository = newRepository();

        assertTrue(repository.toggleFavorite("42"));

        assertEquals(List.of("42=true"), changes);
        FavoritesRepository reopened = new FavoritesRepository(new PreferenceStore(RuntimeEnvironment.getApplication(), null));
        assertEquals(Boolean.TRUE, reopened.getFavorite("42"));

        // A second toggle removes the mark rather than storing false.
        assertFalse(reopened.toggleFavorite("42"));
        // This reads through the first instance, so the removal made through the second must be
        // visible to it, since both use the application's preferences.
        assertNull(repository.getFavorite("42"));
    }

    @Test
    public void dislikeMarkTogglesBetweenFalseAndAbsent() {
        FavoritesRepository repository = newRepository();

        // From absent, toggleFavoriteState stores false, and a second call removes the mark, so
        // the observer sees false and then null.
        repository.toggleFavoriteState("7");
        assertEquals(Boolean.FALSE, repository.getFavorite("7"));
        assertTrue(repository.isExplicitlyUnfavorited("7"));

        repository.toggleFavoriteState("7");
        assertNull(repository.getFavorite("7"));
        assertFalse(repository.isExplicitlyUnfavorited("7"));

        assertEquals(List.of("7=false", "7=null"), changes);
    }
}
