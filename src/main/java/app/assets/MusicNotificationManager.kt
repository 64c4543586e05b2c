package app.assets

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.norrebex.gradientmusic.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val NOW_PLAYING_CHANNEL_ID = "com.norrebex.gradientmusic.NOW_PLAYING"
private const val NOW_PLAYING_NOTIFICATION_ID = 0xb339

/**
 * The now-playing notification of the music service: a player notification for the session, whose
 * texts, tap intent and artwork come from the session's current metadata.
 */
class MusicNotificationManager(
    context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: s7.e.NotificationListener
) {
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val playerNotificationManager: s7.e

    init {
        val mediaController = MediaControllerCompat(context, sessionToken)
        playerNotificationManager = s7.e(
            context,
            NOW_PLAYING_CHANNEL_ID,
            R.string.notification_channel,
            NOW_PLAYING_NOTIFICATION_ID,
            android.R.drawable.ic_media_play,
            DescriptionAdapter(context.applicationContext, mediaController, serviceScope),
            notificationListener,
            sessionToken
        )
    }
}

/**
 * Describes the current item for the notification from the session's metadata; the artwork is
 * loaded off the main thread (ResolveUriBitmapContinuation) and handed back once ready.
 */
class DescriptionAdapter(
    @JvmField val context: Context,
    private val controller: MediaControllerCompat,
    private val scope: CoroutineScope
) : s7.e.MediaDescriptionAdapter {

    var currentIconUri: Uri? = null
    var currentBitmap: Bitmap? = null

    override fun createCurrentContentIntent(player: Player): PendingIntent? = controller.sessionActivity

    override fun getCurrentContentText(player: Player): CharSequence =
        controller.metadata?.description?.subtitle ?: ""

    override fun getCurrentContentTitle(player: Player): CharSequence =
        controller.metadata?.description?.title ?: ""

    override fun getCurrentLargeIcon(player: Player, callback: s7.e.BitmapCallback): Bitmap? {
        val iconUri = controller.metadata?.description?.iconUri
        return if (currentIconUri != iconUri || currentBitmap == null) {
            // The icon for a new uri is loaded in the background; the notification shows none
            // until the callback hands it over.
            currentIconUri = iconUri
            scope.launch {
                currentBitmap = iconUri?.let { resolveUriAsBitmap(it) }
                currentBitmap?.let { callback.onBitmap(it) }
            }
            null
        } else {
            currentBitmap
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun resolveUriAsBitmap(uri: Uri): Bitmap? =
        withContext(
            Dispatchers.IO,
            ResolveUriBitmapContinuation(this, uri, null) as suspend CoroutineScope.() -> Bitmap?
        )
}
