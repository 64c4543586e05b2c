package observers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.norrebex.gradientmusic.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.assets.MediaSourceType;
import app.di.MediaItemData;
import app.genre.ui.GenreFragment;
import app.player2.NowPlayingViewModel;
import artist.ArtistFragment;
import artist2.ArtistItem;
import artist2.ArtistsFragment;

/**
 * LiveData observers of the artist, artists and genre pages, one kind per page: 11 shows the artist
 * page's play or pause look, 12 fills the artists grid, 13 keeps the genre's first track to play.
 * 14 starts the onboarding track once the flags are loaded.
 * Kind 9 listens to MainActivity's window insets and hands the system bars' insets to its RectViewModel.
 */
public final class ObserverCallback implements Observer<Object>, OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public ObserverCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 14: {
                // the onboarding's flags-loaded signal: start the onboarding track
                app.onboarding.OnboardingFragment fragment = (app.onboarding.OnboardingFragment) target;
                util.ArrayUtils.getLifecycleScope(fragment).launchWhenResumed(new app.onboarding.OnboardingMusicCoroutine(fragment, null));
                break;
            }
            case 11: {
                // The pause look only while this artist's track plays from the artist source.
                ArtistFragment fragment = (ArtistFragment) target;
                NowPlayingViewModel.NowPlayingMetadata metadata = (NowPlayingViewModel.NowPlayingMetadata) value;
                ArtistItem artist = fragment.artistData;
                boolean playing = fragment.getCardViewModel().sourceTypeLiveData.d() == MediaSourceType.ARTIST
                        && metadata != null && Objects.equals(metadata.artistId, artist != null ? artist.id : null)
                        && metadata.state == 2;
                fragment.binding.playControl.setImageResource(playing ? R.drawable.ic_group_pause : R.drawable.ic_group_play);
                fragment.binding.playControlText.setText(playing ? R.string.title_pause : R.string.listen);
                return;
            }
            case 12: {
                // In favourites mode only artists marked TRUE are shown; none shows the empty text
                // and the add button instead of the grid.
                ArtistsFragment fragment = (ArtistsFragment) target;
                List artists = (List) value;
                List shown = artists;
                if (fragment.showFavorites) {
                    shown = new ArrayList();
                    for (Object element : artists) {
                        if (Boolean.TRUE.equals(fragment.favoritesManager.getFavorite(((ArtistItem) element).id))) {
                            shown.add(element);
                        }
                    }
                    boolean none = shown.isEmpty();
                    fragment.binding.empty.setVisibility(none ? View.VISIBLE : View.GONE);
                    fragment.binding.addButton.setVisibility(none ? View.VISIBLE : View.GONE);
                    fragment.binding.list.setVisibility(none ? View.GONE : View.VISIBLE);
                }
                fragment.adapter.items.clear();
                fragment.adapter.items.addAll(shown);
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                // The first track of the list is what the play button starts; an empty list keeps
                // the previous one.
                GenreFragment fragment = (GenreFragment) target;
                List tracks = (List) value;
                if (!tracks.isEmpty()) {
                    fragment.pendingTitle = ((MediaItemData) tracks.get(0)).mediaId;
                }
                return;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ((com.norrebex.gradientmusic.MainActivity) target).getAccountViewModel().rectLiveData.setValue(new android.graphics.Rect(bars.left, bars.top, bars.right, bars.bottom));
        return insets;
    }
}
