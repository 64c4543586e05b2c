/*
 * Moves a pack's files from one version directory to another and then announces the move.
 * promotePack looks up the source directory in PackStorage and renames it onto the target. Only
 * after a successful rename does it queue a PackPromotionTask, register the pack under the new
 * version, tell the tracker and finally the listener. A missing source or failed rename throws
 * PackPromotionException carrying the session id, before any of those follow-ups run.
 */
package app.split;

import cb.LazyProvider;
import d3.PackPromotionTask;

import java.io.File;
import java.util.concurrent.Executor;

public final class PackPromoter {

    public final PackStorage storage;

    public final LazyProvider listener;

    public final PackRegistry registry;

    public final LazyProvider executor;

    public final PackTracker tracker;

    public final void promotePack(PackPromotion promotion) {
        File packFile = this.storage.getPackDir(promotion.packName, promotion.fromVersion, promotion.packVersion);
        if (!packFile.exists()) {
            throw new PackPromotionException(String.format("Cannot find pack files to promote for pack %s at %s", promotion.packName, packFile.getAbsolutePath()), promotion.sessionId);
        }
        File packFileTarget = this.storage.getPackDir(promotion.packName, promotion.toVersion, promotion.packVersion);
        // The mkdirs result is ignored; if the path cannot be made, the rename below fails and
        // reports it.
        packFileTarget.mkdirs();
        if (packFile.renameTo(packFileTarget)) {
            ((Executor) this.executor.get()).execute(new PackPromotionTask(this, promotion, 15));
            this.registry.runAction(new RegisterPackAction(this.registry, promotion.packName, promotion.toVersion, promotion.packVersion));
            this.tracker.onPackUpdated(promotion.packName);
            ((PackEventListener) this.listener.get()).onPackPromoted(promotion.sessionId, promotion.packName);
            return;
        }
        throw new PackPromotionException(String.format("Cannot promote pack %s from %s to %s", promotion.packName, packFile.getAbsolutePath(), packFileTarget.getAbsolutePath()), promotion.sessionId);
    }

    public PackPromoter(PackStorage packStorage, LazyProvider lazyProvider, PackRegistry packRegistry, LazyProvider lazyProvider2, PackTracker packTracker) {
        this.storage = packStorage;
        this.listener = lazyProvider;
        this.registry = packRegistry;
        this.executor = lazyProvider2;
        this.tracker = packTracker;
    }
}
