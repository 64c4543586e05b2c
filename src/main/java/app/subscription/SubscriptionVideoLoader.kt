/*
 * Waits 300 ms, then makes the fragment's subscription video view visible, sets its URI from path
 * and registers MusicSource.INSTANCE as prepared listener; invoke runs load when the suspend
 * lambda is called.
 */
package app.subscription

import android.net.Uri
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SubscriptionVideoLoader(val fragment: SubscriptionFragment, val path: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        delay(300L)
        fragment.binding.subscriptionVideo.visibility = View.VISIBLE
        fragment.binding.subscriptionVideo.setVideoURI(Uri.parse(path))
        fragment.binding.subscriptionVideo.setOnPreparedListener(MusicSource.INSTANCE)
    }

}
