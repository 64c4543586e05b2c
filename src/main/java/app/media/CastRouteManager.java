/*
 * Connects a SessionRequest and a media session to the shared Router.GlobalState. It also keeps a
 * map from RouteSelector to callback sets, which can be registered with or removed from the Router
 * in bulk. The constructor acts only on SDK levels above 30: it pushes the output-switcher and
 * transfer-to-local flags into new RouterParams and, when transfer-to-local is on, installs a
 * PrepareTransferListener. ConnectionTask and DispatchTask call addCallbacks and removeCallbacks
 * later.
 */
package app.media;

import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import app.options.SessionRequest;
import app.router.RouteSelector;
import app.router.Router;
import app.router.RouterParams;
import app.router.TransferProvider;

public final class CastRouteManager
extends MediaRouterStub {
    /**
     * Raw map from RouteSelector to a Set of Router.Callback. addCallbacks and removeCallbacks
     * both need an entry for the selector they are given.
     */
    public final HashMap callbacks = new HashMap<>();
    public final Router mediaRouter;
    public TransferController castDiscovery;

    public CastRouteManager(Router router, SessionRequest sessionRequest) {
        this.mediaRouter = router;
        int sdk = Build.VERSION.SDK_INT;
        // On SDK 30 and below only the router is stored, so the global params and the listener
        // stay as they were and castDiscovery stays null.
        if (sdk <= 30) return;
        boolean bl = sessionRequest.outputSwitcherEnabled;
        boolean bl2 = sessionRequest.transferToLocalEnabled;
        RouterParams.Builder builder = new RouterParams.Builder();
        if (sdk >= 30) {
            builder.outputSwitcherEnabled = bl;
        }
        if (sdk >= 30) {
            builder.transferToLocalEnabled = bl2;
        }
        RouterParams params = new RouterParams(builder);
        Router.checkCallingThread();
        Router.GlobalState global = Router.global;
        RouterParams oldParams = global.routerParams;
        global.routerParams = params;
        // A provider update is queued only when media transfer is enabled and the
        // transfer-to-local flag actually changed. A missing old params counts as false, so a
        // first call with the flag off queues nothing.
        if (global.mediaTransferEnabled && (oldParams != null ? oldParams.transferToLocalEnabled : false) != params.transferToLocalEnabled) {
            TransferProvider provider = global.transferProvider;
            provider.pendingDiscoveryRequest = global.discoveryRequest;
            // updateScheduled stops repeated changes from posting more than one message 2 before
            // the handler clears it.
            if (!provider.updateScheduled) {
                provider.updateScheduled = true;
                provider.handler.sendEmptyMessage(2);
            }
        }
        if (bl) {
            FeatureLogger.log(FeatureFlag.CAST_OUTPUT_SWITCHER_ENABLED);
        }
        // Without transfer-to-local, castDiscovery stays null and no PrepareTransferListener is
        // installed.
        if (!bl2) return;
        this.castDiscovery = new TransferController();
        PrepareTransferListener listener = new PrepareTransferListener(this.castDiscovery);
        Router.checkCallingThread();
        Router.global.prepareTransferListener = listener;
        FeatureLogger.log(FeatureFlag.CAST_TRANSFER_TO_LOCAL_ENABLED);
    }

    public final void setMediaSession(MediaSessionCompat mediaSessionCompat) {
        Objects.requireNonNull(this.mediaRouter);
        if (Router.DEBUG) {
            Objects.toString(mediaSessionCompat);
        }
        Router.GlobalState global = Router.global;
        global.mediaSession = mediaSessionCompat;
        Router.GlobalState.SessionRecord record;
        if (mediaSessionCompat != null) {
            record = global.new SessionRecord(mediaSessionCompat);
        } else {
            record = null;
        }
        // The previous record is released before the new one replaces it, even when the new
        // session is null.
        Router.GlobalState.SessionRecord oldRecord = global.sessionRecord;
        if (oldRecord != null) {
            oldRecord.release();
        }
        global.sessionRecord = record;
        // Playback info is pushed only when a session is present; clearing the session skips it.
        if (record != null) {
            global.updatePlaybackInfo();
        }
    }

    public final void addCallbacks(RouteSelector selector, int flags) {
        // A selector with no map entry gives null here, and the loop then throws
        // NullPointerException.
        for (Router.Callback callback : (Set<Router.Callback>) this.callbacks.get(selector)) {
            this.mediaRouter.addCallback(selector, callback, flags);
        }
    }

    public final void removeCallbacks(RouteSelector selector) {
        // The selector only picks which set to use; each callback is removed from the router by
        // the callback alone.
        for (Router.Callback callback : (Set<Router.Callback>) this.callbacks.get(selector)) {
            this.mediaRouter.removeCallback(callback);
        }
    }
}
