package tasks

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

/** FirebaseMessaging's own context (a private field there) as DispatchTask kind 6 reads it: the application context of the default FirebaseApp that the instance is built from. */
internal val FirebaseMessaging.context: Context
    get() = FirebaseApp.getInstance().applicationContext
