package com.norrebex.gradientmusic.player

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.widget.Toast
import app.assets.TrackNumberComparator as AlbumOrderComparator
import app.assets.BrowseTree
import app.assets.MediaIdComparator as FavoritesOrderComparator
import app.assets.InjectableService
import app.assets.MediaRepository
import app.assets.MediaSourceType
import app.assets.MusicNotificationManager
import app.assets.Playlist
import app.assets.MediaIdKeyComparator as RadioOrderComparator
import app.assets.MediaIdSortComparator as TrackOrderComparator
import app.assets.MediaIdOrderComparator as TrendingOrderComparator
import app.media.asAudioItem
import app.storage.FavoritesRepository
import app.util.IdTypes
import media.MediaQueueUtils.maybeShuffle as shuffleIfNeeded
import billing.CompletionListener
import billing.PurchasesFacade
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradientmusic.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Media browser service that plays the music library and drives the media session and the
 * player's notification.
 */
class MusicService : InjectableService(),
    CompletionListener {

    /**
     * Built in onCreate from the session token, so it is only usable after onCreate has created
     * mediaSession.
     */
    lateinit var notificationManager: MusicNotificationManager

    /**
     * Read in onCreate and in the browse and session callbacks without being assigned in this
     * class, so it must already be set when onCreate runs.
     */
    lateinit var mediaSource: MediaRepository
    lateinit var subscriptionsManager: PurchasesFacade

    /**
     * Read only inside the playerHolder lazy, so it must be assigned before playerHolder is first
     * accessed.
     */
    lateinit var dataSourceFactory: DataSource.Factory

    /**
     * Assigned at the start of onCreate because the playerHolder lazy reads it when it builds the
     * player.
     */
    lateinit var trackSelector: DefaultTrackSelector

    /**
     * Cancelled in onDestroy, which cancels the library load launched in coroutineScope. As a
     * SupervisorJob, a failing child does not cancel its siblings.
     */
    val job = SupervisorJob()

    /**
     * Runs on the main dispatcher, so mediaSource.load() starts on the main thread.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Written only by playQueue. It is read by onLoadChildren for the "playlist" node, by
     * QueueDescriptionAdapter, by PlayerListener and by onResult, so it must describe the queue
     * that is loaded into currentPlayer.
     */
    @JvmField var currentPlaylist: Playlist? = null
    /**
     * Set once in onCreate from playerHolder. Every later queue change goes through this
     * reference.
     */
    lateinit var currentPlayer: Player

    /**
     * Consulted when building the radio station and favorites queues. A track whose media ID is
     * null makes the !! lookups throw.
     */
    lateinit var favoritesManager: FavoritesRepository
    lateinit var mediaSession: MediaSessionCompat
    lateinit var mediaSessionConnector: f6.a

    /**
     * Guards NotificationListener.a so startForeground is called once per foreground period. It is
     * cleared when the notification is cancelled or playback pauses.
     */
    @JvmField var isForeground = false
    /**
     * Starts from the boolean delivered by syncPurchases, and onResult may change it later. Every
     * shuffleIfNeeded call reads it, so the player queue, queue descriptions and played() lookups
     * all use the same ordering.
     */
    @JvmField var isShuffled = false

    /**
     * Passed to the player together with true in playerHolder, so the player manages audio focus
     * with these attributes.
     */
    val audioAttributes = AudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build()

    /**
     * Lazy, so BrowseTree is only created on the first browse or played() call, after mediaSource
     * has been injected.
     */
    val notificationHelper: BrowseTree by lazy {
        BrowseTree(applicationContext, mediaSource)
    }

    /**
     * One instance is registered in playerHolder and removed in onDestroy, so both calls must use
     * this same object.
     */
    val playerListener = PlayerListener()

    /**
     * Configure ExoPlayer to handle audio focus for us.
     */
    val playerHolder: Player by lazy {
        val builder = ExoPlayer.Builder(this)
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
        builder.setMediaSourceFactory(mediaSourceFactory)
        builder.setTrackSelector(trackSelector)
        val player = builder.build()
        player.setAudioAttributes(audioAttributes, true)
        player.setHandleAudioBecomingNoisy(true)
        player.addListener(playerListener)
        // The lazy's value is the FlowSkipToNextCallback built around the ExoPlayer, so
        // currentPlayer, removeListener and release in onDestroy all go through that wrapper
        // rather than the raw player.
        FlowSkipToNextCallback(this@MusicService, player)
    }

    /**
     * Order matters in onCreate: trackSelector is assigned before the playerHolder lazy first
     * runs, the session exists before its token is handed out or given to the notification
     * manager, and the connector is wired before the player is attached to it.
     */
    override fun onCreate() {
        super.onCreate()

        trackSelector = DefaultTrackSelector(applicationContext, AdaptiveTrackSelection.Factory())

        subscriptionsManager.addListener(this)
        // The callback's boolean becomes the initial ordering flag read by shuffleIfNeeded.
        subscriptionsManager.syncPurchases {
            isShuffled = it
        }

        val sessionIntent = packageManager?.getLaunchIntentForPackage(packageName)
        // Null when the package has no launch intent, in which case the session gets a null
        // session activity.
        val sessionActivityPendingIntent =
            sessionIntent?.let { intent ->
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
            }

        mediaSession = MediaSessionCompat(this, "MusicService", null, null).apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }

        // Hand the session token to the browser service.
        val token = mediaSession.sessionToken ?: throw IllegalArgumentException("Session token may not be null")
        // The browser service needs this token before clients connect, and the notification
        // manager below reads the same token.
        sessionToken = token

        notificationManager = MusicNotificationManager(
            this,
            mediaSession.sessionToken,
            NotificationListener()
        )

        coroutineScope.launch {
            // Loads the library asynchronously. Browse and play requests wait through
            // mediaSource.whenReady instead of assuming the load has finished.
            mediaSource.load()
        }

        mediaSessionConnector = f6.a(mediaSession)
        val connector = mediaSessionConnector

        val playbackPreparer = SessionCallback()
        val previousPreparer = connector.j
        // The install only happens when a different instance is present. It removes the old entry
        // from d, stores the new one in j and adds it to d only if it is absent, so d never holds
        // two copies.
        if (previousPreparer !== playbackPreparer) {
            if (previousPreparer != null) {
                connector.d.remove(previousPreparer)
            }
            connector.j = playbackPreparer
            if (!connector.d.contains(playbackPreparer)) {
                connector.d.add(playbackPreparer)
            }
            connector.e()
        }

        // The same swap as for the preparer, applied to k. Here e() is not called afterwards.
        val queueNavigator = QueueDescriptionAdapter(mediaSession)
        val previousNavigator = connector.k
        if (previousNavigator !== queueNavigator) {
            if (previousNavigator != null) {
                connector.d.remove(previousNavigator)
            }
            connector.k = queueNavigator
            if (!connector.d.contains(queueNavigator)) {
                connector.d.add(queueNavigator)
            }
        }

        playerHolder?.also { player ->
            // Keep a reference to the current player so the notification manager can update.
            currentPlayer = player

            // Attach the player to the session connector.
            Assertions.checkArgument(player.applicationLooper === connector.b)
            // The connector's listener c is detached from any previous player before being
            // registered on the new one, so events reach it from exactly one player.
            connector.i?.removeListener(connector.c)
            connector.i = player
            player.addListener(connector.c)
            connector.e()
            connector.d()
        }

        // Show the current notification to the user.
        notificationManager.playerNotificationManager.d(currentPlayer)
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        /**
         * By default return the browsable root. Treat the EXTRA_RECENT flag as a special case
         * and return the recent root instead.
         */
        val isRecentRequest = rootHints?.getBoolean("android.service.media.extra.RECENT") ?: false
        // For example, a hints bundle with the recent flag set to true yields the root
        // "__recent__". A null bundle or a false flag yields "/".
        val browserRootPath = if (isRecentRequest) "__recent__" else "/"
        // These extras advertise search and content-style support to browsing clients.
        val extras = Bundle().apply {
            putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
            putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
            putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
            putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
        }
        return BrowserRoot(browserRootPath, extras)
    }

    override fun onLoadChildren(parentMediaId: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {
        try {
            // The "playlist" node is answered synchronously from the current queue. When no queue
            // has been played, sendResult receives null.
            if (parentMediaId == "playlist") {
                val items = currentPlaylist?.items?.map { mediaMetadataCompat ->
                    MediaBrowserCompat.MediaItem(
                        mediaMetadataCompat.description,
                        mediaMetadataCompat.getLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS").toInt()
                    )
                }
                result.sendResult(items)

            } else {
                // whenReady reports whether the callback already ran. If it did, the result was
                // sent inside it and detach must not be called.
                val resultsSent = mediaSource.whenReady { successfullyInitialized ->
                    if (successfullyInitialized) {
                        // Lookup is case-insensitive on the parent ID. For example, "Genres" is
                        // looked up as "genres". An unknown ID sends a null list.
                        val items = notificationHelper.children[parentMediaId.lowercase(Locale.US)]
                            ?.map { mediaMetadataCompat ->
                                MediaBrowserCompat.MediaItem(
                                    mediaMetadataCompat.description,
                                    mediaMetadataCompat.getLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS").toInt()
                                )
                            }
                        result.sendResult(items)
                    } else {
                        val session = mediaSession
                        if (TextUtils.isEmpty("com.norrebex.gradientmusic.player.session.NETWORK_FAILURE")) {
                            throw IllegalArgumentException("event cannot be null or empty")
                        }
                        // On a failed load, clients get the network-failure session event and a
                        // null result instead of an empty list.
                        session.sendSessionEvent(
                            "com.norrebex.gradientmusic.player.session.NETWORK_FAILURE",
                            null
                        )
                        result.sendResult(null)
                    }
                }

                // If the results are not ready, the service must "detach" the results before the method returns.
                if (!resultsSent) {
                    result.detach()
                }

            }
        } catch (ex: Throwable) {
            // Any exception is recorded and swallowed, so a browse request never crashes the
            // service.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Central entry point for every queue change. It stores the Playlist, tells browsers that
     * "playlist" changed, resets the player and loads the possibly reordered items. The shuffle
     * argument is what becomes playWhenReady.
     */
    fun playQueue(
        metadataList: List<MediaMetadataCompat>,
        firstMetadata: MediaMetadataCompat?,
        shuffle: Boolean,
        startPositionMs: Long,
        repeatMode: Int?,
        singleTrack: Boolean?,
        mediaSourceType: MediaSourceType,
        auth: Int,
        id: String,
        title: String?,
        description: String?
    ) {

        // startIndex is found in the reordered list. For example, with items [A, B, C] and
        // firstMetadata C, it is 2. A null or absent firstMetadata gives indexOf -1 or nothing,
        // which falls back to 0.
        val items = shuffleIfNeeded(metadataList, isShuffled)
        val startIndex = firstMetadata?.let { items.indexOf(it) }?.takeIf { it >= 0 } ?: 0
        // The Playlist keeps metadataList in its given order. Readers reapply shuffleIfNeeded to
        // get the order the player uses.
        currentPlaylist = Playlist(
            metadataList,
            mediaSourceType,
            auth,
            id,
            title,
            description
        )
        // Makes subscribed browsers call onLoadChildren("playlist") again, which now reads the new
        // currentPlaylist.
        notifyChildrenChanged("playlist")
        currentPlayer.playWhenReady = shuffle
        // Stops any current playback before the items are replaced.
        currentPlayer.stop()

        // An explicit repeat mode wins. Otherwise a queue of 3 items gets 2 and a queue of 1 item
        // gets 0.
        val repeatModeSafe = repeatMode ?: if (items.size > 1) {
            2
        } else {
            0
        }
        currentPlayer.repeatMode = repeatModeSafe

        val audioItems = items.map { it.asAudioItem() }

        // true turns shuffle mode on and loads the items without a start index or position. false
        // turns it off and starts at startIndex/startPositionMs. null leaves shuffle mode as it
        // was and uses the start index.
        singleTrack?.let {
            currentPlayer.shuffleModeEnabled = singleTrack

            if (singleTrack) {
                currentPlayer.setMediaItems(audioItems)
            } else {
                currentPlayer.setMediaItems(audioItems, startIndex, startPositionMs)
            }
        } ?: currentPlayer.setMediaItems(audioItems, startIndex, startPositionMs)

        // prepare is always called last, after the items, repeat mode and shuffle mode are set.
        currentPlayer.prepare()
    }

    override fun onDestroy() {
        // The session is deactivated before release so clients see it end before it is freed.
        mediaSession.run {
            isActive = false
            release()
        }

        job.cancel()

        // The listener is removed before release so no callbacks reach the service while the
        // player shuts down.
        playerHolder.removeListener(playerListener)
        playerHolder.release()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Swiping the task away stops playback and empties the queue, but does not stop the
        // service here.
        currentPlayer.stop()
        currentPlayer.clearMediaItems()
    }

    inner class QueueDescriptionAdapter(
        mediaSession: MediaSessionCompat
    ) : f6.b(mediaSession) {

        /**
         * Descriptions come from the same reordered list the player was given, indexed by
         * windowIndex. An index past the end yields an empty description.
         */
        override fun n(player: Player, windowIndex: Int): MediaDescriptionCompat {
            val items = currentPlaylist?.items?.let { shuffleIfNeeded(it, isShuffled) } ?: emptyList()
            return if (windowIndex < items.size) {
                val description = items[windowIndex].description

                val playlistType = currentPlaylist?.mediaSourceType
                // For FLOW and CHORES queues, every window shows one summary built from the first
                // track, using the playlist's title and subtitle instead of the track's own.
                if ((playlistType == MediaSourceType.FLOW ||
                    playlistType == MediaSourceType.CHORES) && items.isNotEmpty()) {
                    val summaryTrack = items.first()
                    // The first track's extras are copied before being changed, so the stored
                    // metadata is left untouched. If that track has no extras, the summary has
                    // none either.
                    val extras = summaryTrack.description.extras?.let { Bundle(it) }?.apply {
                        putInt("android.media.metadata.DURATION", -1)
                        putString("android.media.metadata.ARTIST", currentPlaylist?.subtitle ?: "")
                        putString("com.norrebex.gradientmusic.FLOW_ID", currentPlaylist?.id ?: "")
                    }
                    val mediaId = summaryTrack.description.mediaId
                    val iconBitmap = summaryTrack.description.iconBitmap
                    val iconUri = summaryTrack.description.iconUri
                    val playlist = currentPlaylist
                    val modifiedDescription = MediaDescriptionCompat.Builder()
                        .setMediaId(mediaId)
                        .setTitle(playlist?.title ?: "")
                        .setSubtitle(playlist?.subtitle ?: "")
                        .setDescription(playlist?.subtitle ?: "")
                        .setIconBitmap(iconBitmap)
                        .setIconUri(iconUri)
                        .setExtras(extras)
                        .setMediaUri(null)
                        .build()
                    modifiedDescription
                } else {
                    description
                }

            } else {
                MediaDescriptionCompat.Builder()
                    .build()
            }
        }
    }

    /**
     * Listen for notification events.
     */
    inner class NotificationListener : s7.e.NotificationListener {

        override fun a(notificationId: Int, notification: Notification, ongoing: Boolean) {
            // Foreground is entered only for an ongoing notification while not already foreground.
            // The service is started first so it outlives unbinding, then promoted with the
            // notification.
            if (ongoing && !isForeground) {
                ContextCompat.startForegroundService(
                    applicationContext,
                    Intent(this@MusicService.applicationContext, this@MusicService.javaClass)
                )

                startForeground(notificationId, notification)
                isForeground = true
            }
        }

        override fun b() {
            // The notification is removed along with the foreground state, and the service stops
            // itself.
            stopForeground(true)
            isForeground = false
            stopSelf()
        }
    }

    /** Listen for events from ExoPlayer.  */
    inner class PlayerListener : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            // Only events 11, 1 and 5 report the current track to notificationHelper.played.
            if (events.contains(11) ||
                events.contains(1) ||
                events.contains(5)) {

                val playlist = currentPlaylist
                if (playlist != null && playlist.items.isNotEmpty()) {
                    // The index is clamped into the queue. For example, with 5 items, index 7
                    // becomes 4 and -1 becomes 0.
                    notificationHelper.played(shuffleIfNeeded(playlist.items, isShuffled)[Util.constrainValue(player.currentMediaItemIndex, 0, playlist.items.size - 1)])
                }
            }
        }


        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                // States 2 and 3 hand currentPlayer to d, while every other state passes null.
                2,
                3 -> {
                    notificationManager.playerNotificationManager.d(currentPlayer)
                    if (playbackState == 3) {
                        if (!playWhenReady) {
                            // If playback is paused we remove the foreground state which allows the
                            // notification to be dismissed.
                            stopForeground(false)
                            isForeground = false
                        }
                    }
                }

                else -> notificationManager.playerNotificationManager.d(null)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            val errorMessageRes = when (error.errorCode) {
                // Error codes 2004 and 2005 show the media-not-found message. Every other code
                // shows the generic one.
                2004, 2005 -> R.string.error_media_not_found
                else -> R.string.generic_error
            }
            Toast.makeText(applicationContext, errorMessageRes, Toast.LENGTH_LONG).show()
        }
    }

    inner class SessionCallback : f6.a.e {

        override fun e(uri: Uri) {
            // noop
        }

        override fun f() {
            // noop
        }

        /**
         * Builds the station from every track that is not explicitly unfavorited, in library
         * order, and does nothing when the library is empty.
         */
        override fun d(playWhenReady: Boolean) {
            mediaSource.whenReady {
                if (mediaSource.tracks.count() > 0) {
                    val items = if ("radio" == "radio") {
                        mediaSource.tracks.filter { track ->
                            !favoritesManager.isExplicitlyUnfavorited(track.getString("android.media.metadata.MEDIA_ID")!!)
                        }
                    } else {
                        mediaSource.tracks.sortedWith(RadioOrderComparator<MediaMetadataCompat>())
                    }
                    // singleTrack true turns shuffle mode on and starts from the first item.
                    // Repeat mode is forced to 2 even for a single track.
                    playQueue(
                        metadataList = items,
                        firstMetadata = null,
                        shuffle = playWhenReady,
                        startPositionMs = 0,
                        repeatMode = 2,
                        singleTrack = true,
                        mediaSourceType = MediaSourceType.RADIO,
                        auth = 6,
                        id = "",
                        title = "My Station",
                        description = ""
                    )
                }
            }
        }

        override fun g(
            query: String,
            playWhenReady: Boolean,
            extras: Bundle?
        ) {
            // Searches only after the library is ready. An empty result set leaves the current
            // queue untouched.
            mediaSource.whenReady {
                val items = mediaSource.search(query, extras ?: Bundle.EMPTY)
                if (items.isNotEmpty()) {
                    // Playback starts at the first match. Null repeatMode lets playQueue derive it
                    // from the result count, and null singleTrack keeps the current shuffle mode.
                    playQueue(
                        metadataList = items,
                        firstMetadata = items[0],
                        shuffle = playWhenReady,
                        startPositionMs = -9223372036854775807L,
                        repeatMode = null,
                        singleTrack = null,
                        mediaSourceType = MediaSourceType.SEARCH,
                        auth = 6,
                        id = "",
                        title = "",
                        description = ""
                    )
                }
            }
        }

        override fun m(player: Player, action: String) {
            // noop
        }

        override fun i(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            // The lookup needs the loaded lists, so it is deferred until the library is ready.
            mediaSource.whenReady {
                playFromMediaId(extras, mediaId, playWhenReady)
            }
        }

        private fun playFromMediaId(
            extras: Bundle?,
            mediaId: String,
            playWhenReady: Boolean
        ) {
            // Extras select which list mediaId belongs to. Missing extras or an unknown type are
            // treated as a plain track ID.
            val idType = extras?.getString("com.norrebex.gradientmusic.ID_TYPE") ?: "track"

            // If no entry in the chosen list has this media ID, metadataTarget is null and nothing
            // is played.
            val metadataTarget = when (idType) {
                "artist" -> mediaSource.artists
                "genre" -> mediaSource.genres
                "flow" -> mediaSource.flows
                "chores" -> mediaSource.chores
                else -> mediaSource.tracks
            }.firstOrNull { it.getString("android.media.metadata.MEDIA_ID") == mediaId }

            val summary = when (idType) {
                "artist" -> mediaSource.artists
                "genre" -> mediaSource.genres
                "flow" -> {
                    mediaSource.flows
                }
                "chores" -> mediaSource.chores
                else -> mediaSource.tracks
            }.find { it.getString("android.media.metadata.MEDIA_ID") == mediaId }.let { summaryItem ->
                val title = summaryItem?.getString("android.media.metadata.TITLE") ?: ""
                when (idType) {
                    "flow" -> {
                        val moodName = applicationContext.getString(R.string.mood_every_day)
                        Pair(title, moodName)
                    }
                    "chores" -> {
                        val moodName = applicationContext.getString(R.string.mood_chores)
                        Pair(title, moodName)
                    }
                    else -> {
                        val genre = summaryItem?.getString("android.media.metadata.GENRE") ?: ""
                        Pair(title, genre)
                    }
                }
            }

            val title = summary.first
            val description = summary.second

            // The start position falls back to the same sentinel value when extras or the key are
            // absent.
            metadataTarget?.let { currentTarget ->
                val startPositionMs = extras?.getLong("playback_start_position_ms", -9223372036854775807L)
                    ?: -9223372036854775807L
                val playlistType = extras?.getString("com.norrebex.gradientmusic.PLAYLIST_TYPE")
                val searchQuery = extras?.getString("com.norrebex.gradientmusic.SEARCH_QUERY")

                // The queue comes from PLAYLIST_TYPE, matched against the target. For example,
                // with idType "track" and PLAYLIST_TYPE "artist", the queue holds tracks whose
                // ARTIST_ID equals the target track's ARTIST_ID. With idType "artist", the
                // comparison is against the artist's MEDIA_ID.
                val playlist = when (playlistType) {
                    "radio" -> {
                        mediaSource.tracks.filter {
                            !favoritesManager.isExplicitlyUnfavorited(it.getString("android.media.metadata.MEDIA_ID")!!)
                        }
                    }
                    "genre" -> {
                        if (idType == "genre") {
                            mediaSource.tracks.filter {
                                it.getString("com.norrebex.gradientmusic.GENRE_ID") ==
                                    currentTarget.getString("android.media.metadata.MEDIA_ID")
                            }
                        } else {
                            mediaSource.tracks.filter {
                                it.getString("com.norrebex.gradientmusic.GENRE_ID") ==
                                    currentTarget.getString("com.norrebex.gradientmusic.GENRE_ID")
                            }
                        }
                    }
                    "artist" -> {
                        if (idType == "artist") {
                            mediaSource.tracks.filter {
                                it.getString("com.norrebex.gradientmusic.ARTIST_ID") ==
                                    currentTarget.getString("android.media.metadata.MEDIA_ID")
                            }
                        } else {
                            mediaSource.tracks.filter {
                                it.getString("com.norrebex.gradientmusic.ARTIST_ID") ==
                                    currentTarget.getString("com.norrebex.gradientmusic.ARTIST_ID")
                            }
                        }
                    }
                    "flow", "chores" -> {
                        if (idType != "flow" && idType != "chores") {
                            mediaSource.tracks.filter {
                                it.getString("com.norrebex.gradientmusic.GENRE_ID") == "pop"
                            }
                        } else {
                            // Keep tracks matching the included genres or artists, then drop the excluded ones.
                            mediaSource.tracks.filter {
                                val genresInclude = currentTarget.getString("com.norrebex.gradientmusic.GENRES_INCLUDE")
                                val artistsInclude = currentTarget.getString("com.norrebex.gradientmusic.ARTISTS_INCLUDE")
                                when {
                                    genresInclude.isNotEmpty() && artistsInclude.isNotEmpty() ->
                                        genresInclude.contains(it.getString("com.norrebex.gradientmusic.GENRE_ID")) ||
                                            artistsInclude.contains(it.getString("com.norrebex.gradientmusic.ARTIST_ID"))
                                    genresInclude.isNotEmpty() ->
                                        genresInclude.contains(it.getString("com.norrebex.gradientmusic.GENRE_ID"))
                                    artistsInclude.isNotEmpty() ->
                                        artistsInclude.contains(it.getString("com.norrebex.gradientmusic.ARTIST_ID"))
                                    else -> true
                                }
                            }.filter {
                                val genresExclude = currentTarget.getString("com.norrebex.gradientmusic.GENRES_EXCLUDE")
                                val artistsExclude = currentTarget.getString("com.norrebex.gradientmusic.ARTISTS_EXCLUDE")
                                when {
                                    genresExclude.isNotEmpty() && artistsExclude.isNotEmpty() ->
                                        !genresExclude.contains(it.getString("com.norrebex.gradientmusic.GENRE_ID")) &&
                                            !artistsExclude.contains(it.getString("com.norrebex.gradientmusic.ARTIST_ID"))
                                    genresExclude.isNotEmpty() ->
                                        !genresExclude.contains(it.getString("com.norrebex.gradientmusic.GENRE_ID"))
                                    artistsExclude.isNotEmpty() ->
                                        !artistsExclude.contains(it.getString("com.norrebex.gradientmusic.ARTIST_ID"))
                                    else -> true
                                }
                            }
                        }.shuffled()
                    }
                    "album" -> {
                        mediaSource.tracks.filter {
                            it.getString("android.media.metadata.ALBUM") == currentTarget.getString("android.media.metadata.ALBUM")
                        }.sortedWith(AlbumOrderComparator<MediaMetadataCompat>())
                    }
                    "trending" -> {
                        mediaSource.tracks.filter { it.getLong("com.norrebex.gradientmusic.IS_TRENDING") == 1L }
                            .sortedWith(TrendingOrderComparator<MediaMetadataCompat>())
                    }
                    "favorites" -> {
                        mediaSource.tracks.filter {
                            favoritesManager.getFavorite(it.getString("android.media.metadata.MEDIA_ID")!!) == true
                        }.sortedWith(FavoritesOrderComparator<MediaMetadataCompat>())
                    }
                    "loaded", "deeplink" -> {
                        // Loaded and deeplink queues hold only the tracks sharing the target's
                        // media ID.
                        mediaSource.tracks.filter {
                            it.getString("android.media.metadata.MEDIA_ID") == currentTarget.getString("android.media.metadata.MEDIA_ID")
                        }
                    }
                    "search" -> {
                        mediaSource.search(searchQuery.orEmpty(), Bundle.EMPTY)
                    }
                    else -> {
                        mediaSource.tracks.sortedWith(TrackOrderComparator<MediaMetadataCompat>())
                    }
                }

                // Only a track ID picks the starting item. Every other ID type starts at index 0.
                val startMetadata = when (idType) {
                    "track" -> currentTarget
                    else -> null
                }

                // For example, 4 tracks give 2, while 1 or 0 tracks give null, and playQueue then
                // sets 0.
                val repeatMode = if (playlist.size > 1) 2 else null

                // The tag is uppercased into an enum name, so "radio" becomes
                // MediaSourceType.RADIO. An absent or unknown tag gives UNKNOWN.
                val sourceType = extras?.getString("com.norrebex.gradientmusic.PLAYLIST_TYPE")?.let { tag ->
                    try {
                        MediaSourceType.valueOf(tag.uppercase(Locale.US))
                    } catch (ex: Exception) { null }
                } ?: MediaSourceType.UNKNOWN

                // If IdTypes.fromName throws for this ID type, auth falls back to 6.
                val type = try {
                    IdTypes.fromName(idType.uppercase(Locale.US))
                } catch (ex: Exception) { 6 }

                // singleTrack false turns shuffle mode off and starts at startMetadata's index and
                // the requested position.
                playQueue(
                    metadataList = playlist,
                    firstMetadata = startMetadata,
                    shuffle = playWhenReady,
                    startPositionMs = startPositionMs,
                    repeatMode = repeatMode,
                    singleTrack = false,
                    mediaSourceType = sourceType,
                    auth = type,
                    id = currentTarget.getString("android.media.metadata.MEDIA_ID") ?: "",
                    title = title,
                    description = description
                )
            }

        }
    }

    /**
     * Rebuilds the queue only when the flag actually changes, keeping the current item and
     * position across the reordering.
     */
    override fun onResult(isShuffled: Boolean) {
        if (this.isShuffled != isShuffled) {
            this.isShuffled = isShuffled

            val songs = currentPlaylist?.items?.let { shuffleIfNeeded(it, isShuffled) }
                ?.map { it.asAudioItem() } ?: emptyList()

            // The current item is found by media ID in the newly ordered list. For example, if it
            // moves from index 0 to index 3, playback resumes at index 3 at the same position.
            val index = songs.indexOfFirst { it.mediaId == currentPlayer.currentMediaItem?.mediaId }
            val currentPos = currentPlayer.getCurrentPosition()
            currentPlayer.stop()

            if (index >= 0) {
                currentPlayer.setMediaItems(songs, index, currentPos)
            } else {
                // When the current item is missing from the new order, playback restarts at the
                // first item with the sentinel position.
                currentPlayer.setMediaItems(songs, 0, -9223372036854775807L)
            }

            currentPlayer.prepare()
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
