/*
 * MusicController calls this with the children loaded for a subscribed parent id.
 */
package app.assets;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public interface ChildrenCallback {
    void onChildrenLoaded(String parentId, List<? extends MediaBrowserCompat.MediaItem> children);
}
