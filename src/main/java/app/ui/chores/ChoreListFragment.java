/*
 * onCreateView inflates the screen under a fixed theme and sets up a two-column grid whose adapter
 * reports card taps back to this fragment. onViewCreated stores the app component, observes flows,
 * and fills that list from the repository once the catalogue is ready. onItemClick reads the
 * component stored in onViewCreated, so it relies on that having run. It starts playback through
 * the activity-scoped playback model, then routes to the flow player.
 */
package app.ui.chores;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;

import java.util.ArrayList;
import java.util.List;

import app.assets.MediaRepository;
import app.assets.MediaSourceType;
import app.di.AppComponent;
import app.di.PlaybackViewModel;
import app.dispatch.TaskDispatcher;
import kotlin.Pair;
import kotlin.Unit;
import mood.ChoreAdapter;
import mood.PlaylistItem;
import playback.PlayerArgs;
import screens.NavigationEvent;

/**
 * The flow playlists screen that home's "Every day" card opens: the catalogue's flows as image-and-title
 * cards, which the merged observer (TaskDispatcher kind 19) puts into the adapter. A card plays its flow
 * and opens the flow player; back returns home.
 */
public final class ChoreListFragment extends Fragment implements ChoreAdapter.ItemClickListener {
    public static final Companion COMPANION = new Companion();

    /** Null until the screen has built its list. */
    public ChoreAdapter adapter;

    /**
     * Set in onViewCreated and null before it; onItemClick dereferences it.
     */
    public AppComponent component;

    /**
     * A fragment field, so it outlives the view; each new view observes it again and at once gets
     * the last list.
     */
    public final MutableLiveData<List<PlaylistItem>> flows = new MutableLiveData<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through a cloned inflater with this theme wrapper applies the theme to this
        // layout whatever the activity's theme is.
        View view = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic))
                .inflate(R.layout.fragment_flow_playlists, container, false);
        view.findViewById(R.id.back).setOnClickListener(v -> requireActivity().onBackPressed());
        RecyclerView list = view.findViewById(R.id.list);
        // Two cards per row, e.g. five flows fill three rows, with one card in the last.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        adapter = new ChoreAdapter(this);
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        component = (AppComponent) ((App) requireActivity().getApplication()).k();
        // Bound to the view's lifecycle, so the observer is removed when the view is destroyed and
        // never feeds a dead adapter.
        flows.observe(getViewLifecycleOwner(), new TaskDispatcher(this, 19));
        MediaRepository musicSource = component.musicSourceProvider.get();
        // Runs once the catalogue has loaded, at once if it already has.
        musicSource.whenReady(loaded -> {
            // Each flow becomes one item of media id, title and art uri, in the repository's
            // order.
            List<PlaylistItem> items = new ArrayList<>();
            for (MediaMetadataCompat flow : musicSource.getFlows()) {
                items.add(new PlaylistItem(flow.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
                        flow.getString(MediaMetadataCompat.METADATA_KEY_TITLE),
                        flow.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)));
            }
            // postValue can be called off the main thread and delivers on it; if several posts
            // land before delivery, only the last one is seen.
            flows.postValue(items);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onItemClick(PlaylistItem playlist) {
        // Scoped to the activity, so repeated taps reuse one model while the activity lives and
        // the factory is used only the first time.
        PlaybackViewModel playback = new ViewModelProvider(requireActivity(), new PlaybackViewModel.Factory(
                component.musicServiceConnectionProvider.get(), component.appAnalyticsProvider.get(),
                component.preferencesManagerProvider.get())).get(PlaybackViewModel.class);
        // Playback is requested before navigating, so the player screen opens with the flow
        // already asked for.
        playback.musicServiceConnection.transportControls().playFromMediaId(playlist.id, BundleKt.bundleOf(
                new Pair<>("com.norrebex.gradientmusic.PLAYLIST_TYPE", "flow"),
                new Pair<>("com.norrebex.gradientmusic.ID_TYPE", "flow")));
        playback.sourceTypeLiveData.setValue(MediaSourceType.FLOW);
        // Goes through the component's router rather than a nested one.
        component.routerProvider.get().navigateTo(new NavigationEvent("FlowPlayer", new PlayerArgs(null, playlist.id, 9)));
    }

    public static final class Companion {
    }
}
