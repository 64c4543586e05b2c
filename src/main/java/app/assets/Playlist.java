/*
 * Value type for a list of tracks, together with its source kind, media id type, id, title and
 * subtitle. equals and hashCode both cover all seven fields, including the mutable skippedCount,
 * which starts at 0, so two playlists that differ only in that count are unequal. toString passes
 * mediaIdType through j.f.b, and hashCode passes it through s.g_2.b.
 */
package app.assets;

import android.support.v4.media.MediaMetadataCompat;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Playlist {
    public final List<MediaMetadataCompat> items;
    public final MediaSourceType mediaSourceType;
    public final int mediaIdType;
    public final String id;
    public final String title;
    public final String subtitle;
    public int skippedCount;

    @Override
    public String toString() {
        return "Playlist(items=" + this.items + ", mediaSourceType=" + this.mediaSourceType + ", mediaIdType=" + j.f.b(this.mediaIdType) + ", id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", skippedCount=" + this.skippedCount + ')';
    }

    @Override
    public int hashCode() {
        // Every object field is dereferenced here, so items, mediaSourceType, id, title and
        // subtitle must be non-null or this throws NullPointerException; equals tolerates nulls
        // through Intrinsics.areEqual.
        int result = this.items.hashCode();
        result = result * 31 + this.mediaSourceType.hashCode();
        result = result * 31 + s.g_2.b(this.mediaIdType);
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        return result * 31 + Integer.hashCode(this.skippedCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Playlist)) {
                return false;
            } else {
                Playlist playlist = (Playlist) other;
                // items are compared with List.equals, element by element in order, so the same
                // tracks in another order make the playlists unequal.
                if (!Intrinsics.areEqual(this.items, playlist.items)) {
                    return false;
                } else if (this.mediaSourceType != playlist.mediaSourceType) {
                    return false;
                } else if (this.mediaIdType != playlist.mediaIdType) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, playlist.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, playlist.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subtitle, playlist.subtitle)) {
                    return false;
                } else {
                    return this.skippedCount == playlist.skippedCount;
                }
            }
        } else {
            return true;
        }
    }

    public Playlist(List items, MediaSourceType mediaSourceType, int mediaIdType, String id, String title, String subtitle) {
        this.items = items;
        this.mediaSourceType = mediaSourceType;
        this.mediaIdType = mediaIdType;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.skippedCount = 0;
    }
}
