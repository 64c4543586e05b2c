/*
 * Orders artist items by where their id sits in the home screen's getArtists() list, so listed
 * artists come first, in that list's order. An artist whose id is absent gets Integer.MAX_VALUE,
 * and so does every artist when the screen or its list is null. Unlisted artists compare as equal
 * to one another.
 */
package app.home;

import artist2.ArtistItem;
import com.norrebex.gradientmusic.model.HomeScreenAb;
import comparisons.Comparisons;

import java.util.Comparator;
import java.util.List;

public final class ArtistComparator<T> implements Comparator {
    public final HomeScreenAb screen;

    public ArtistComparator(HomeScreenAb homeScreenAb) {
        this.screen = homeScreenAb;
    }

    @Override
    public final int compare(Object first, Object second) {
        List arrayList;
        ArtistItem artistItem = (ArtistItem) first;
        HomeScreenAb homeScreenAb = this.screen;
        boolean firstListed = false;
        if (!(homeScreenAb == null || (arrayList = homeScreenAb.getArtists()) == null || !arrayList.contains(artistItem.id))) {
            firstListed = true;
        }
        // For example, with artists [7, 3], id 3 maps to 1, id 7 to 0 and id 9 to MAX_VALUE, so
        // the order is 7, 3, 9.
        Comparable valueOf = firstListed ? Integer.valueOf(this.screen.getArtists().indexOf(artistItem.id)) : Integer.MAX_VALUE;
        ArtistItem artistItem2 = (ArtistItem) second;
        HomeScreenAb homeScreenAb2 = this.screen;
        List artists = homeScreenAb2 == null ? null : homeScreenAb2.getArtists();
        return Comparisons.compareValues(valueOf, artists != null && artists.contains(artistItem2.id) ? Integer.valueOf(this.screen.getArtists().indexOf(artistItem2.id)) : Integer.MAX_VALUE);
    }
}
