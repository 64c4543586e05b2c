package observers;

import androidx.lifecycle.Observer;

import app.di.MediaItemData;
import app.home.MediaListViewModel;

import com.norrebex.gradientmusic.model.db.entity.Download;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LiveData observer whose action is chosen by kind. Kind 23 watches the downloads table for a
 * MediaListViewModel: each change gives every listed track the download state of its row (matched
 * by url) and publishes the new list; a track without a row is not downloaded.
 */
public final class ObserverDispatcher implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ObserverDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 23: {
                MediaListViewModel viewModel = (MediaListViewModel) target;
                List<Download> downloads = (List<Download>) value;
                List<MediaItemData> current = (List<MediaItemData>) viewModel.tracks.d();
                if (current == null) {
                    return;
                }
                ArrayList<MediaItemData> items = new ArrayList<>(current.size());
                for (MediaItemData item : current) {
                    Download download = null;
                    if (downloads != null) {
                        for (Download candidate : downloads) {
                            if (Objects.equals(item.url, candidate.getUrl())) {
                                download = candidate;
                                break;
                            }
                        }
                    }
                    DownloadState state = DownloadState.Companion.toDownloadState(
                            download != null ? Integer.valueOf(download.getState()) : null,
                            download != null ? Integer.valueOf(download.getProgress()) : null);
                    // 0x6FFF keeps every field of the item but its download state.
                    items.add(MediaItemData.copy(item, 0, false, false, null, false, false, state, null, null, 0x6FFF));
                }
                viewModel.mutableTracks.l(items);
                break;
            }
        }
    }
}
