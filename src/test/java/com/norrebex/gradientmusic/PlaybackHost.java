package com.norrebex.gradientmusic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.media.session.SessionRelay;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.offline.DownloadService;
import com.norrebex.gradientmusic.player.MusicService;
import com.norrebex.gradientmusic.player.downloader.MusicDownloadService;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.assets.MusicController;
import app.assets.MusicServiceConnection;
import app.di.AppComponent;
import app.home.MediaItemViewHolder;
import catalog.CatalogServer;

/**
 * Test helper for the host's limits around playback and downloads: it resets the static singletons
 * Robolectric keeps between tests, reports a validated network (ExoPlayer's DownloadManager waits for
 * one), serves the catalogue from the catalogue server, binds MusicService, relays the app's transport controls to the service's session, and starts
 * the download service when the app asks for it, as the system does on a device.
 */
final class PlaybackHost {

    final App app = (App) RuntimeEnvironment.getApplication();
    ServiceController<MusicService> music;
    ServiceController<MusicDownloadService> downloads;
    HttpServer server;
    private int startId;

    PlaybackHost() {
        MusicServiceConnection.instance = null;
        MusicController.instance = null;
        Glide.tearDown();
        ReflectionHelpers.<Map<?, ?>>getStaticField(DownloadService.class, "downloadManagerHelpers").clear();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Starts the catalogue server on a free port and points the app's catalogue setting at it; gives its base URL. */
    String serveCatalogue() throws IOException {
        return serveCatalogue(new File("."));
    }

    /** The same, for the catalogue and video of the project at root. */
    String serveCatalogue(File root) throws IOException {
        server = CatalogServer.start(0, root);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catalog_url", base + "music/v1/features.json").commit();
        return base;
    }

    /** Launches the app from the launcher with MusicService bound, once the app's controller is connected. */
    MainActivity launch() {
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        music = Robolectric.buildService(MusicService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), music.get().onBind(bind));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        pumpUntil(() -> MusicServiceConnection.instance != null && MusicServiceConnection.instance.mediaController != null);
        SessionRelay.relay(app, MusicServiceConnection.instance.mediaController, music.get().getMediaSession());
        return activity;
    }

    /** Runs the main looper, the other threads and the services the app starts until done holds (60 s at most). */
    void pumpUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (new ComponentName(app, MusicDownloadService.class).equals(started.getComponent())) {
                    if (downloads == null) {
                        downloads = Robolectric.buildService(MusicDownloadService.class, started).create();
                    }
                    downloads.withIntent(started).startCommand(0, ++startId);
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The track rows on screen with their items bound. */
    static List<MediaItemViewHolder> rows(View view) {
        List<MediaItemViewHolder> rows = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                RecyclerView.ViewHolder holder = view instanceof RecyclerView ? ((RecyclerView) view).getChildViewHolder(child) : null;
                if (holder instanceof MediaItemViewHolder && ((MediaItemViewHolder) holder).item != null) {
                    rows.add((MediaItemViewHolder) holder);
                }
                rows.addAll(rows(child));
            }
        }
        return rows;
    }

    /** The fragment of this type shown anywhere in the activity, or null. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The state code of the track's downloads row, or null when it has none. */
    Integer downloadState(String url) {
        AppComponent component = (AppComponent) app.k();
        try (Cursor row = component.databaseProvider.get().getOpenHelper().getReadableDatabase()
                .query("SELECT state FROM downloads WHERE url = ?", new Object[]{url})) {
            return row.moveToFirst() ? row.getInt(0) : null;
        }
    }

    void tearDown() {
        if (music != null) {
            music.destroy();
        }
        if (downloads != null) {
            downloads.destroy();
            downloads.get().downloadManager.release();
        }
        if (server != null) {
            server.stop(0);
        }
    }
}
