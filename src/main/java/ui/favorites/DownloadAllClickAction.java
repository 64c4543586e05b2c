package ui.favorites;

import android.view.View;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.di.MediaItemData;

import com.norrebex.gradientmusic.player.downloader.workers.DownloadWorker;
import com.norrebex.gradientmusic.player.downloader.workers.StartDownloadWorker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The download-all button of the favourites screen: queues every favourite track that is not
 * downloaded yet (the screen's notDownloadedTracks) in one batch, the way a track card
 * queues one track: the start worker records the batch, then the download worker fetches it once
 * there is a network and enough storage. With nothing left to download a tap does nothing.
 */
public final class DownloadAllClickAction extends Lambda implements Function1 {
    public final FavoritesFragment fragment;

    public DownloadAllClickAction(FavoritesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        List tracks = this.fragment.notDownloadedTracks;
        if (tracks == null || tracks.isEmpty()) {
            return Unit.INSTANCE;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (Object track : tracks) {
            String url = ((MediaItemData) track).url;
            if (url != null && !url.isEmpty()) {
                urls.add(url);
            }
        }
        if (urls.isEmpty()) {
            return Unit.INSTANCE;
        }
        Data inputData = new Data.Builder().putStringArray("download_ids", urls.toArray(new String[0])).build();
        OneTimeWorkRequest startRequest = new OneTimeWorkRequest.Builder(StartDownloadWorker.class)
                .setInputData(inputData).addTag("downloads").build();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .build();
        OneTimeWorkRequest downloadRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .setConstraints(constraints).addTag("downloads").build();
        WorkManager.getInstance(this.fragment.getDownloadRepository().context)
                .beginUniqueWork("download_id", ExistingWorkPolicy.APPEND, startRequest)
                .then(downloadRequest)
                .enqueue();
        return Unit.INSTANCE;
    }
}
