/*
 * Bundles many unrelated callbacks into one class: an HTTP upload of gzip-compressed JSON, a
 * topic-sync trigger, player listener fan-out, crash-report and remote-config task continuations,
 * an event-store cleanup, on-device model weight loading, UI updates for several fragments and a
 * dialog, a fragment factory, vsync timing and a subtitle extractor factory. Each instance is
 * built with a receiver or captured value in target and an integer kind. Each callback method
 * casts target to the one type it expects, so an instance only works for the interface it was
 * created for. Methods then, i and invoke switch on kind to pick a body, and the rest ignore it.
 */
package app.dispatch;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;
import com.norrebex.gradientmusic.view.SimplePlayerView;

import n4.ViewAnimations;
import app.binding.LinearProgressBinding;
import app.binding.NestedContentBinding;
import app.binding.PlayerBinding;
import app.binding.PlayerScreenBinding;
import app.binding.TwoListBinding;
import app.binding.VideoBinding;
import app.binding.WideScreenContentBinding;
import callbacks.TaggedCallback;
import kotlin.jvm.internal.Intrinsics;
import configstore.ConfigCache;
import configstore.ConfigResult;
import configstore.ConfigStorage;
import kotlinx.coroutines.CoroutineDispatcher;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import crashshield.CrashShield;
import download.FileDownloadTask;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.abt.AbtException;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import featureconfig.JsonConfig;
import com.google.android.datatransport.runtime.retries.Function;
import app.genre.ui.GenreFragment;
import genre.GenreListUpdate;
import app.genres.GenreItemData;
import logging.TransportLog;
import ui.main.MainFragment;
import app.di.MediaItemData;
import app.menu.GenreCardDialog;
import messaging.AppServiceConnection;
import messaging.TopicSyncer;
import com.google.android.exoplayer2.metadata.Metadata;
import navigation.ScreenFactory;
import ondevice.Model;
import ondevice.ModelFiles;
import ondevice.ModelManager;
import app.util2.Tensor;
import mood.PaywallFragment;
import com.google.android.exoplayer2.Format;
import playback.MediaPlayerApi;
import playback.PlaybackSnapshot;
import playback.PlayerImpl;
import app.player2.FlowPlayerFragment;
import app.player2.NowPlayingViewModel;
import com.google.android.exoplayer2.util.FlagSet;
import playerutil.ListenerGroup;
import playerutil.PlayerLog;
import app.home.RadioMusicFragment;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import app.media.Coroutines;
import sources.SubtitleSource;
import strings.StringBuilders;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import kotlin.text.Charsets;
import tracks.TracksLoadedFragment;
import transport.UploadBackend;
import transportmodel.ResponseParser;
import transportmodel.UploadResponse;
import video.FrameReleaseHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One implementation behind many callback interfaces; {@code kind} selects the behaviour
 * and {@code target} holds the bound receiver or captured value.
 */
public final class TaggedDispatcher implements Function, FileDownloadTask.Callback, SynchronizationGuard.CriticalSection,
        ListenerGroup.FinishedEvent, ListenerGroup.Event, ExtractorsFactory, FrameReleaseHelper.DisplayWatcher.Listener,
        Continuation, OnSuccessListener, OnCompleteListener, ScreenFactory, androidx.lifecycle.f0_2 {
    /**
     * Selects the body in then (9 or anything else), i (14 to 20 or anything else) and invoke (5
     * or anything else); the other methods never read it.
     */
    public final int kind;
    /**
     * The object the callback acts on; its expected type depends on which method is called and,
     * for then, i and invoke, on kind. A wrong pairing shows up as a ClassCastException at the
     * method's cast.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field declaration order.
     */
    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sends one upload request and maps the outcome to a Response. The target is the backend
     * holding the encoder and read timeout; obj is the request with URL, optional API key and
     * body. A connection failure gives 500, an encoding or other write I/O failure gives 400, a
     * 301/302/307 gives the redirect location, any other non-200 gives its code, and 200 gives the
     * server's next wait time parsed from the body.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            // A null backend fails here, before any connection is opened.
            UploadBackend backend = (UploadBackend) this.target;
            UploadBackend.Request request = (UploadBackend.Request) obj;
            Objects.requireNonNull(backend);
            TransportLog.debug("Making request to: %s", request.url);
            // openConnection does not contact the server yet; getting the output stream below
            // opens the connection.
            HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
            // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
            // backend.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(backend.readTimeout);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed automatically; the 301/302/307 branch below returns the
            // Location to the caller instead.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.6"));
            // The gzip body declared here matches the GZIPOutputStream wrapping below, and
            // Accept-Encoding lets the server compress its reply, which the read path undoes.
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String str = request.apiKey;
            // The API key header is only sent when the request carries a key.
            if (str != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
            }
            try {
                OutputStream outputStream = httpURLConnection.getOutputStream();
                try {
                    // Closing the gzip stream writes its trailer, so it must close before the
                    // outer stream. The nested try blocks act like try-with-resources: a close
                    // failure is attached as suppressed to the first error rather than replacing
                    // it.
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                    try {
                        backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (Throwable encodeError) {
                        try {
                            gzipOutputStream.close();
                        } catch (Throwable closeError) {
                            encodeError.addSuppressed(closeError);
                        }
                        throw encodeError;
                    }
                    gzipOutputStream.close();
                } catch (Throwable writeError) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable closeError) {
                            writeError.addSuppressed(closeError);
                        }
                    }
                    throw writeError;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (ConnectException | UnknownHostException unreachable) {
                TransportLog.error("CctTransportBackend");
                return new UploadBackend.Response(500, null, 0L);
            } catch (EncodingException | IOException failed) {
                TransportLog.error("CctTransportBackend");
                return new UploadBackend.Response(400, null, 0L);
            }
            // Blocks until the server answers and the status line has been read.
            int responseCode = httpURLConnection.getResponseCode();
            TransportLog.debug("Status Code: %d", Integer.valueOf(responseCode));
            TransportLog.debugTagged("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            TransportLog.debugTagged("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // For example, a 307 whose Location names another host returns Response(307, that URL,
            // 0), leaving the retry to the caller.
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                return new UploadBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            }
            // Any other status, including other 2xx and 3xx codes, returns that code with no URL
            // and zero wait.
            if (responseCode != 200) {
                return new UploadBackend.Response(responseCode, null, 0L);
            }
            UploadBackend.Response response;
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                // The body is only decompressed when the server labels it gzip; otherwise it is
                // read as is.
                InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // Only the next-request wait time is kept from the parsed response, as the
                    // third Response field.
                    response = new UploadBackend.Response(responseCode, null, ((UploadResponse) ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis);
                } catch (Throwable readError) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable closeError) {
                            readError.addSuppressed(closeError);
                        }
                    }
                    throw readError;
                }
                // Closing the gzip wrapper also closes the underlying stream, which
                // try-with-resources then closes a second time.
                if (responseStream != null) {
                    responseStream.close();
                }
            }
            return response;
        } catch (Throwable error) {
            // Any remaining throwable, checked or not, leaves unchanged, since apply cannot
            // declare checked exceptions.
            throw sneakyThrow(error);
        }
    }

    /**
     * Starts a topic sync only when auto-init is on, the syncer's store has a pending operation
     * and no sync is already running. The target must be the messaging instance and obj the syncer
     * delivered on success.
     */
    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSyncer topicSyncer = (TopicSyncer) obj;
        if (firebaseMessaging.isAutoInitEnabled() && topicSyncer.store.nextOperation() != null) {
            boolean syncRunning;
            // syncRunning is read under the syncer's own lock, but the lock is released before
            // scheduleSync, so the check and the scheduling are not one atomic step.
            synchronized (topicSyncer) {
                syncRunning = topicSyncer.syncRunning;
            }
            if (!syncRunning) {
                // A zero delay requests the sync right away.
                topicSyncer.scheduleSync(0L);
            }
        }
    }

    /**
     * Forwards one listener's collected flags to it as an EventSet, passing the wrapping player
     * rather than the PlayerImpl itself as the source.
     */
    @Override
    public final void onIterationFinished(Object obj, FlagSet flags) {
        PlayerImpl playerImpl = (PlayerImpl) this.target;
        ((MediaPlayerApi.Listener) obj).onEvents(playerImpl.wrappingPlayer, new MediaPlayerApi.EventSet(flags));
    }

    @Override
    public final void onComplete(Task task) {
        // The task's outcome is never inspected; success, failure and cancellation all finish the
        // bind request.
        AppServiceConnection.BindRequest bindRequest = (AppServiceConnection.BindRequest) this.target;
        bindRequest.finish();
    }

    /**
     * Continuation for two kinds: 9 cleans up a sent crash report and any other kind applies a
     * fetched config. Both return TRUE when the task succeeded and FALSE otherwise, so the next
     * task in the chain always sees a Boolean rather than an exception.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 9:
                // Kind 9: the task result is a report paired with its session id.
                SessionReportingCoordinator reportCoordinator = (SessionReportingCoordinator) this.target;
                Objects.requireNonNull(reportCoordinator);
                // On success the report file is deleted; the result is TRUE even when delete
                // returns false.
                if (task.isSuccessful()) {
                    CrashlyticsReportWithSessionId reportEntry = (CrashlyticsReportWithSessionId) task.getResult();
                    // The session id, loggability checks and path lookup do not affect the result;
                    // their values are discarded.
                    reportEntry.getSessionId();
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    File reportFile = reportEntry.getReportFile();
                    boolean delete = reportFile.delete();
                    reportFile.getPath();
                    if (delete) {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    }
                    return Boolean.TRUE;
                }
                // The exception is read but not rethrown, so a failed send yields FALSE rather
                // than a failed continuation.
                task.getException();
                Boolean bool = Boolean.FALSE;
                return bool;
            default:
                // Any other kind: the target is the config holder and the task result, when
                // present, a config result holding JSON entries.
                JsonConfig jsonConfig = (JsonConfig) this.target;
                Objects.requireNonNull(jsonConfig);
                if (task.isSuccessful()) {
                    // The cached task is reset to an already completed task with a null result,
                    // then the backing file is deleted, each step under its own object's lock.
                    ConfigCache configCache = jsonConfig.cache;
                    synchronized (configCache) {
                        configCache.cachedTask = (Task) com.google.android.gms.tasks.Tasks.forResult(null);
                    }
                    ConfigStorage configStorage = configCache.storage;
                    synchronized (configStorage) {
                        configStorage.context.deleteFile(configStorage.fileName);
                    }
                    // A successful task with a null result still clears the cache and returns
                    // TRUE, only without notifying the listener.
                    if (task.getResult() != null) {
                        JSONArray entries = ((ConfigResult) task.getResult()).entries;
                        // Entries are only parsed when a listener is set; a JSON or A/B testing
                        // error drops the whole batch and the listener is not called.
                        if (jsonConfig.listener != null) {
                            try {
                                List<Map<String, String>> parsedEntries = JsonConfig.parseEntries(entries);
                                jsonConfig.listener.onEntriesParsed(parsedEntries);
                            } catch (JSONException | AbtException ignored) {
                                // entries that cannot be parsed are dropped
                            }
                        }
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }

    /**
     * Runs inside the synchronization guard and returns whatever cleanUp reports.
     */
    @Override
    public final Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    /**
     * Loads a downloaded weight file, builds a Model from it, then for each task model in the
     * target list reuses or downloads its rule file and hands it to a kind-2 callback carrying
     * that Model. Any failure in reading, parsing, key mapping or Model construction ends the
     * method quietly, leaving the list untouched.
     */
    @Override
    public final void onDownloaded(final File file) {
        HashMap<String, Tensor> hashMap = null;
        // The target is the list of task models waiting on this model; the checks throw if the
        // list or the file is null.
        final List<ModelManager.TaskModel> list = (List) this.target;
        Intrinsics.checkNotNullParameter(list, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        Model.Companion companion = Model.Companion;
        // When the crash shield has already flagged the file helper, parsing is skipped and
        // hashMap stays null, so the method returns early below.
        if (!CrashShield.isObjectCrashing(ModelFiles.class)) {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                // available() is taken as the whole file length; the buffer is sized from it and
                // readFully fills exactly that many bytes.
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                // The whole file is in memory before parsing starts, so the stream is closed up
                // front.
                dataInputStream.close();
                // Layout: little-endian header length, JSON header of tensor shapes, then the float data.
                if (available >= 4) {
                    // The first four bytes give the header length; for example bytes 10 00 00 00
                    // give 16, so the JSON header spans bytes 4 to 19 and the float data starts at
                    // offset 20.
                    ByteBuffer wrap = ByteBuffer.wrap(bytes, 0, 4);
                    wrap.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = wrap.getInt();
                    int offset = headerLength + 4;
                    // If the file is shorter than the header it declares, hashMap stays null.
                    if (available >= offset) {
                        String header = new String(bytes, 4, headerLength, Charsets.UTF_8);
                        JSONObject jSONObject = new JSONObject(header);
                        // Each header key names a tensor and maps to that tensor's shape array.
                        JSONArray names = jSONObject.names();
                        String[] keys = new String[names.length()];
                        for (int index = 0; index < keys.length; index++) {
                            keys[index] = names.getString(index);
                        }
                        // Keys are sorted and tensors are read back to back in that order, so the
                        // data block is expected in sorted-key order.
                        if (keys.length > 1) {
                            Arrays.sort(keys);
                        }
                        // A failure partway through sets this map to null, so hashMap never
                        // receives a partial set.
                        HashMap<String, Tensor> parsed = new HashMap<>();
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = jSONObject.getJSONArray(key);
                            int[] shape = new int[shapeArray.length()];
                            // size is the product of the dimensions; a shape of [2, 3] gives 6
                            // floats, which is 24 bytes.
                            int size = 1;
                            for (int dimension = 0; dimension < shape.length; dimension++) {
                                shape[dimension] = shapeArray.getInt(dimension);
                                size *= shape[dimension];
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // A tensor running past the end of the file discards everything parsed
                            // so far.
                            if (end > available) {
                                parsed = null;
                                break;
                            }
                            ByteBuffer wrap2 = ByteBuffer.wrap(bytes, offset, byteCount);
                            wrap2.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            // Copies size little-endian floats into the tensor's data array.
                            wrap2.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            // The offset advances so the next key's tensor starts right after this
                            // one.
                            offset = end;
                        }
                        hashMap = parsed;
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                // Throwables that are not Exceptions are reported to the crash shield against the
                // file helper class; plain exceptions were swallowed above, and in both cases
                // hashMap stays null.
                CrashShield.handleThrowable(throwable, ModelFiles.class);
            }
        }
        // Second stage: tensor keys are renamed through the model's key mapping.
        HashMap<String, Tensor> weights = null;
        if (hashMap != null) {
            weights = new HashMap<>();
            Map keyMapping;
            // If the mapping cannot be read, every key passes through unchanged.
            if (!CrashShield.isObjectCrashing(Model.class)) {
                try {
                    keyMapping = Model.keyMapping;
                } catch (Throwable throwable) {
                    CrashShield.handleThrowable(throwable, Model.class);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            // Iteration follows HashMap order, not the sorted order used when reading.
            for (Map.Entry<String, Tensor> entry : hashMap.entrySet()) {
                String key = entry.getKey();
                // Keys absent from the mapping keep their name; a key that maps to null abandons
                // all weights.
                if (keyMapping != null && keyMapping.containsKey(entry.getKey())) {
                    key = (String) keyMapping.get(entry.getKey());
                    if (key == null) {
                        weights = null;
                        break;
                    }
                }
                weights.put(key, entry.getValue());
            }
        }
        Model model = null;
        if (weights != null) {
            try {
                // A constructor exception leaves model null, which ends the method below.
                model = new Model(weights, null);
            } catch (Exception ignored) {
            }
        }
        if (model == null) {
            return;
        }
        for (final ModelManager.TaskModel taskModel : list) {
            // The rule file name is built from the task's use case, an underscore, its version id
            // and a rule suffix, so each version gets its own file.
            String ruleFileName = StringBuilders.appendAndBuild(new StringBuilder().append(taskModel.useCase).append('_'), taskModel.versionId, "_rule");
            String ruleUri = taskModel.ruleUri;
            // Each task model gets its own callback sharing the one Model built above.
            TaggedCallback taggedCallback = new TaggedCallback(taskModel, model, 2);
            File ruleFile = new File(ModelFiles.directory(), ruleFileName);
            // With no rule URI, or with the file already present, the callback is called directly
            // with the local path, even if that file does not exist; otherwise a download task is
            // started and handed the callback.
            if (ruleUri == null || ruleFile.exists()) {
                taggedCallback.onDownloaded(ruleFile);
            } else {
                new FileDownloadTask(ruleUri, ruleFile, taggedCallback).execute(new String[0]);
            }
        }
    }

    /**
     * Receives a value for one of eight view or view-model updates chosen by kind and pushes it
     * into the target. Reading a binding that is still null throws Kotlin's uninitialized-property
     * exception, so these updates must only arrive while the target's views exist.
     */
    @Override
    public final void i(Object obj) {
        int kind = this.kind;
        // Filled icons are the defaults; the branches below replace them with the outline variants
        // when the state does not match.
        int dislikeRes = R.drawable.ic_dislike_fill;
        int likeRes = R.drawable.ic_like_fill;
        boolean favourite = false;
        switch (kind) {
            // Finds the item in the new list whose id equals the dialog's current genre id, makes
            // it the current genre and updates the like and dislike icons. If no id matches,
            // nothing changes.
            case 14:
                GenreCardDialog genreCardDialog = (GenreCardDialog) this.target;
                // obj is the full genre list.
                List list = (List) obj;
                GenreCardDialog.Factory companion = GenreCardDialog.companion;
                Intrinsics.checkNotNullParameter(genreCardDialog, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "list");
                Object match;
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        String genreId = ((GenreItemData) next).id;
                        GenreItemData genreItemData = genreCardDialog.genre;
                        // With no current genre, the comparison is against null, so only an item
                        // whose id is null would match.
                        if (Intrinsics.areEqual(genreId, genreItemData == null ? null : genreItemData.id)) {
                            match = next;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                GenreItemData genreItemData2 = (GenreItemData) match;
                if (genreItemData2 != null) {
                    genreCardDialog.genre = genreItemData2;
                    // Only an explicit TRUE counts as favourite; null is treated as not favourite.
                    if (Intrinsics.areEqual(genreItemData2.isFavourite, Boolean.TRUE)) {
                        favourite = true;
                    }
                    ImageView imageView;
                    if (favourite) {
                        WideScreenContentBinding wideScreenContentBinding = genreCardDialog.binding;
                        if (wideScreenContentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        imageView = wideScreenContentBinding.fourthIcon;
                    } else {
                        WideScreenContentBinding wideScreenContentBinding2 = genreCardDialog.binding;
                        if (wideScreenContentBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        imageView = wideScreenContentBinding2.fourthIcon;
                        likeRes = R.drawable.ic_menu_like;
                    }
                    // A favourite shows the filled like icon, anything else the outline.
                    imageView.setImageResource(likeRes);
                    ImageView imageView2;
                    // Only an explicit FALSE shows the filled dislike icon; TRUE and null both get
                    // the outline, so a null state shows both outlines.
                    if (Intrinsics.areEqual(genreItemData2.isFavourite, Boolean.FALSE)) {
                        WideScreenContentBinding wideScreenContentBinding3 = genreCardDialog.binding;
                        if (wideScreenContentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        imageView2 = wideScreenContentBinding3.secondIcon;
                    } else {
                        WideScreenContentBinding wideScreenContentBinding4 = genreCardDialog.binding;
                        if (wideScreenContentBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        imageView2 = wideScreenContentBinding4.secondIcon;
                        dislikeRes = R.drawable.ic_menu_dislike;
                    }
                    imageView2.setImageResource(dislikeRes);
                    return;
                }
                return;
            // Shows only downloaded tracks; an empty filtered list swaps the scroll content for
            // the empty view.
            case 15:
                TracksLoadedFragment tracksLoadedFragment = (TracksLoadedFragment) this.target;
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(tracksLoadedFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list2, "list");
                ArrayList arrayList = new ArrayList();
                for (Object item : list2) {
                    // Compared by equality with the Downloaded singleton; every other download
                    // state is dropped.
                    if (Intrinsics.areEqual(((MediaItemData) item).downloadState, DownloadState.Downloaded.INSTANCE)) {
                        arrayList.add(item);
                    }
                }
                // When nothing is downloaded, the content is hidden and the empty view shown. The adapter is not updated in that case.
                if (arrayList.isEmpty()) {
                    NestedContentBinding nestedContentBinding = tracksLoadedFragment.binding;
                    if (nestedContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View scrollContent = nestedContentBinding.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollContent, "binding.scrollContent");
                    scrollContent.setVisibility(View.GONE);
                    NestedContentBinding nestedContentBinding2 = tracksLoadedFragment.binding;
                    if (nestedContentBinding2 != null) {
                        View empty = nestedContentBinding2.titleView;
                        Intrinsics.checkNotNullExpressionValue(empty, "binding.empty");
                        empty.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                NestedContentBinding nestedContentBinding3 = tracksLoadedFragment.binding;
                if (nestedContentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View empty2 = nestedContentBinding3.titleView;
                Intrinsics.checkNotNullExpressionValue(empty2, "binding.empty");
                empty2.setVisibility(View.GONE);
                NestedContentBinding nestedContentBinding4 = tracksLoadedFragment.binding;
                if (nestedContentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View scrollContent2 = nestedContentBinding4.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollContent2, "binding.scrollContent");
                scrollContent2.setVisibility(View.VISIBLE);
                // The filtered list is submitted, not the original one.
                tracksLoadedFragment.adapter.submitList(arrayList);
                return;
            // Passes the list to a coroutine on the fragment's dispatcher instead of updating
            // views here.
            case 16:
                GenreFragment genreFragment = (GenreFragment) this.target;
                List list3 = (List) obj;
                GenreFragment.Companion companion1 = GenreFragment.Companion;
                Intrinsics.checkNotNullParameter(genreFragment, "this$0");
                CoroutineDispatcher mainDispatcher = genreFragment.defaultDispatcher;
                if (mainDispatcher != null) {
                    Coroutines.launch(genreFragment, mainDispatcher, new GenreListUpdate(genreFragment, list3, null), 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainDispatcher");
                    throw null;
                }
            // Makes the player bar visible, registers the fragment as its listener and fills it
            // from the now-playing metadata.
            case 17:
                MainFragment mainFragment = (MainFragment) this.target;
                NowPlayingViewModel.NowPlayingMetadata nowPlayingMetadata = (NowPlayingViewModel.NowPlayingMetadata) obj;
                MainFragment.Companion companion2 = MainFragment.Companion;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                databinding.FragmentMainBinding playerBinding = mainFragment.binding;
                if (playerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SimplePlayerView simplePlayerView = playerBinding.player;
                Intrinsics.checkNotNullExpressionValue(simplePlayerView, "binding.playerView");
                simplePlayerView.setVisibility(View.VISIBLE);
                databinding.FragmentMainBinding playerBinding2 = mainFragment.binding;
                if (playerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerBinding2.player.setListener(mainFragment);
                Intrinsics.checkNotNullExpressionValue(nowPlayingMetadata, "mediaItem");
                databinding.FragmentMainBinding playerBinding3 = mainFragment.binding;
                if (playerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SimplePlayerView simplePlayerView2 = playerBinding3.player;
                String title = nowPlayingMetadata.title;
                String subtitle = nowPlayingMetadata.subtitle;
                Boolean isFavorite = nowPlayingMetadata.isFavorite;
                LinearProgressBinding linearProgressBinding = simplePlayerView2.binding;
                if (linearProgressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                linearProgressBinding.title.setText(subtitle);
                LinearProgressBinding linearProgressBinding2 = simplePlayerView2.binding;
                if (linearProgressBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                linearProgressBinding2.label.setText(title);
                LinearProgressBinding linearProgressBinding3 = simplePlayerView2.binding;
                if (linearProgressBinding3 != null) {
                    // Three-way icon: TRUE shows the filled like, FALSE the filled dislike, and
                    // null a neutral heart.
                    linearProgressBinding3.firstIcon.setImageResource(Intrinsics.areEqual(isFavorite, Boolean.TRUE) ? R.drawable.ic_like_fill : Intrinsics.areEqual(isFavorite, Boolean.FALSE) ? R.drawable.ic_dislike_fill : R.drawable.ic_heart);
                    // likeAnimated is set after the animation plays, so further TRUE updates on
                    // this view only set the icon until something resets the flag.
                    if (Intrinsics.areEqual(isFavorite, Boolean.TRUE) && !simplePlayerView2.likeAnimated) {
                        LinearProgressBinding linearProgressBinding4 = simplePlayerView2.binding;
                        if (linearProgressBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView likeButton = linearProgressBinding4.firstIcon;
                        Intrinsics.checkNotNullExpressionValue(likeButton, "binding.like");
                        ViewAnimations.playChangeAnimation(likeButton);
                        simplePlayerView2.likeAnimated = true;
                    }
                    mainFragment.positionMillis = nowPlayingMetadata.durationMs;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Applies the rect's top and bottom as vertical padding on the container, with both
            // sides zero; a rect with top 48 and bottom 24 gives padding (0, 48, 0, 24).
            case 18:
                PaywallFragment paywallFragment = (PaywallFragment) this.target;
                Rect rect = (Rect) obj;
                PaywallFragment.Companion companion3 = PaywallFragment.Companion;
                Intrinsics.checkNotNullParameter(paywallFragment, "this$0");
                TwoListBinding twoListBinding = paywallFragment.binding;
                if (twoListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = twoListBinding.secondRoot;
                Intrinsics.checkNotNullExpressionValue(view, "binding.container");
                view.setPadding(0, rect.top, 0, rect.bottom);
                return;
            // TRUE hides the progress bar and divider and shows the background image; FALSE only
            // hides the image, leaving the progress bar and divider as they were.
            case 19:
                RadioMusicFragment radioMusicFragment = (RadioMusicFragment) this.target;
                Boolean error = (Boolean) obj;
                int defaultIndex = RadioMusicFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(radioMusicFragment, "this$0");
                // A null value fails this check and throws before any view changes.
                Intrinsics.checkNotNullExpressionValue(error, "error");
                if (error.booleanValue()) {
                    PlayerScreenBinding playerScreenBinding = radioMusicFragment.binding;
                    if (playerScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding.progressBar.setVisibility(View.GONE);
                    PlayerScreenBinding playerScreenBinding2 = radioMusicFragment.binding;
                    if (playerScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding2.divider.setVisibility(View.GONE);
                    PlayerScreenBinding playerScreenBinding3 = radioMusicFragment.binding;
                    if (playerScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding3.imageBackground.setVisibility(View.VISIBLE);
                } else {
                    PlayerScreenBinding playerScreenBinding4 = radioMusicFragment.binding;
                    if (playerScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding4.imageBackground.setVisibility(View.GONE);
                }
                return;
            // The same inset padding as kind 18, applied to the video screen's root view.
            case 20:
                FlowPlayerFragment flowPlayerFragment = (FlowPlayerFragment) this.target;
                Rect rect2 = (Rect) obj;
                FlowPlayerFragment.Companion companion4 = FlowPlayerFragment.Companion;
                Intrinsics.checkNotNullParameter(flowPlayerFragment, "this$0");
                VideoBinding videoBinding = flowPlayerFragment.binding;
                if (videoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = videoBinding.root;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.containerContent");
                view2.setPadding(0, rect2.top, 0, rect2.bottom);
                return;
            // Any other kind treats the value as new media metadata and refreshes now playing with
            // the view model's current playback state.
            default:
                NowPlayingViewModel nowPlayingViewModel = (NowPlayingViewModel) this.target;
                MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) obj;
                Intrinsics.checkNotNullParameter(nowPlayingViewModel, "this$0");
                PlaybackStateCompat playbackState = nowPlayingViewModel.playbackState;
                Intrinsics.checkNotNullExpressionValue(mediaMetadataCompat, "it");
                nowPlayingViewModel.updateNowPlaying(playbackState, mediaMetadataCompat);
                return;
        }
    }

    /**
     * Delivers a player event to one listener: kind 5 sends the target snapshot and any other kind
     * sends the target metadata.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 5:
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) this.target;
                MediaPlayerApi.Listener listener = (MediaPlayerApi.Listener) obj;
                int defaultState = PlayerImpl.DEFAULT_STATE;
                listener.onSnapshotChanged(playbackSnapshot);
                return;
            default:
                ((MediaPlayerApi.Listener) obj).onMetadata((Metadata) this.target);
                return;
        }
    }

    /**
     * Builds a genre screen for the captured genre; obj is ignored. The genre goes into the
     * arguments as a serializable value under the "data" key, so anything reading it must use the
     * same key.
     */
    @Override
    public final Object create(Object obj) {
        // The target must be a GenreItemData; a null one throws at this check.
        GenreItemData genreItemData = (GenreItemData) this.target;
        Intrinsics.checkNotNullParameter(genreItemData, "$data");
        GenreFragment.Companion companion = GenreFragment.Companion;
        androidx.fragment.app.Fragment genreFragment = new GenreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", genreItemData);
        genreFragment.setArguments(bundle);
        return genreFragment;
    }

    /**
     * Recomputes vsync timing when the display changes. For a 60 Hz display, 1e9 / 60 gives a
     * vsync duration of 16666666 ns and an offset of 16666666 * 80 / 100 = 13333332 ns;
     * multiplying before dividing keeps the long arithmetic from losing precision.
     */
    public final void onDisplayChanged(Display display) {
        FrameReleaseHelper frameReleaseHelper = (FrameReleaseHelper) this.target;
        Objects.requireNonNull(frameReleaseHelper);
        long vsyncOffsetNs;
        // A null display means no refresh rate can be read.
        if (display != null) {
            // release frames 80% of the way into the vsync period
            vsyncOffsetNs = (frameReleaseHelper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            PlayerLog.warn();
            // no display: vsync timing is unset
            vsyncOffsetNs = -9223372036854775807L;
            frameReleaseHelper.vsyncDurationNs = -9223372036854775807L;
        }
        frameReleaseHelper.vsyncOffsetNs = vsyncOffsetNs;
    }

    /**
     * Supplies exactly one extractor for the target format: a subtitle extractor with a decoder
     * from the default factory when the format is supported, otherwise an unsupported-format
     * extractor. Each call builds new instances.
     */
    @Override
    public final Extractor[] createExtractors() {
        // The target is the format every extractor from this factory is built for.
        Format mediaFormat = (Format) this.target;
        Extractor[] extractors = new Extractor[1];
        SubtitleDecoderFactory decoderFactory = SubtitleDecoderFactory.DEFAULT;
        extractors[0] = decoderFactory.supportsFormat(mediaFormat) ? new SubtitleExtractor(decoderFactory.createDecoder(mediaFormat), mediaFormat) : new SubtitleSource.UnsupportedExtractor(mediaFormat);
        return extractors;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable,
        // checked or not, propagates as is. The method never returns; the RuntimeException return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
