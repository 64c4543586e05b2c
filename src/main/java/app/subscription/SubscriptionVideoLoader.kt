package app.subscription

import android.net.Uri
import android.view.View
import kotlinx.coroutines.delay

class SubscriptionVideoLoader(val fragment: SubscriptionFragment, val path: String) {

    suspend fun load() {
        // Cancelling the caller during this pause skips showing and loading the video.
        delay(300L)
        fragment.binding.subscriptionVideo.visibility = View.VISIBLE
        fragment.binding.subscriptionVideo.setVideoURI(Uri.parse(path))
        fragment.binding.subscriptionVideo.setOnPreparedListener(LoopingPlayerListener)
    }

}
