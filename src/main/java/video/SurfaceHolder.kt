package video

import android.graphics.SurfaceTexture
import android.view.Surface

/** A video surface owner under the name that DispatchTask kind 5 releases: the surface, its texture and the listeners told of the release. */
class SurfaceHolder {
    var surface: Surface? = null
    var surfaceTexture: SurfaceTexture? = null
    val listeners: MutableList<Listener> = java.util.concurrent.CopyOnWriteArrayList()

    interface Listener {
        fun onSurfaceReleased()
    }
}
