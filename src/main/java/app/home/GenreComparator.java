/*
 * Orders genre items by where their id sits in the home screen's getGenres() list, so listed
 * genres come first, in that list's order. A genre whose id is absent gets Integer.MAX_VALUE, and
 * so does every genre when the screen or its list is null. Unlisted genres compare as equal to one
 * another.
 */
package app.home;

import app.genres.GenreItemData;
import com.norrebex.gradientmusic.model.HomeScreenAb;
import comparisons.Comparisons;

import java.util.Comparator;
import java.util.List;

public final class GenreComparator<T> implements Comparator {
    public final HomeScreenAb screen;

    public GenreComparator(HomeScreenAb homeScreenAb) {
        this.screen = homeScreenAb;
    }

    @Override
    public final int compare(Object first, Object second) {
        List arrayList;
        GenreItemData genreItemData = (GenreItemData) first;
        HomeScreenAb homeScreenAb = this.screen;
        boolean firstListed = false;
        if (!(homeScreenAb == null || (arrayList = homeScreenAb.getGenres()) == null || !arrayList.contains(genreItemData.id))) {
            firstListed = true;
        }
        // For example, with genres [5, 2], id 2 maps to 1, id 5 to 0 and id 8 to MAX_VALUE, so the
        // order is 5, 2, 8.
        Comparable valueOf = firstListed ? Integer.valueOf(this.screen.getGenres().indexOf(genreItemData.id)) : Integer.MAX_VALUE;
        GenreItemData genreItemData2 = (GenreItemData) second;
        HomeScreenAb homeScreenAb2 = this.screen;
        List genres = homeScreenAb2 == null ? null : homeScreenAb2.getGenres();
        return Comparisons.compareValues(valueOf, genres != null && genres.contains(genreItemData2.id) ? Integer.valueOf(this.screen.getGenres().indexOf(genreItemData2.id)) : Integer.MAX_VALUE);
    }
}
