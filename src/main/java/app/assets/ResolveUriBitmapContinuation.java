/*
 * Coroutine step that loads the image at uri as a Bitmap through Glide, using the adapter's
 * context. m creates a fresh instance with the same adapter and uri, invoke runs that instance's s
 * with Unit, and s does the work. s blocks its thread on the FutureTarget until Glide delivers a
 * 144 by 144 bitmap, and returns null instead of throwing if anything fails.
 */
package app.assets;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norrebex.gradientmusic.player.MusicNotificationManager$DescriptionAdapter$resolveUriAsBitmap$2", f = "MusicNotificationManager.kt", l = {}, m = "invokeSuspend")
public final class ResolveUriBitmapContinuation extends ag.h_2 implements Function2<Object, Object, Object> {
    public final DescriptionAdapter adapter;
    public final Uri uri;

    public ResolveUriBitmapContinuation(DescriptionAdapter adapter, Uri uri, kotlin.coroutines.Continuation<? super ResolveUriBitmapContinuation> completion) {
        super(completion);
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> m(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) (new ResolveUriBitmapContinuation(this.adapter, this.uri, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResolveUriBitmapContinuation) (kotlin.coroutines.Continuation) this.m(scope, (kotlin.coroutines.Continuation) completion)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        try {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(adapter.context);
            com.bumptech.glide.request.RequestOptions options = ImageOptions.imageOptions;
            synchronized (requestManager) {
                // Installs ImageOptions.imageOptions (center crop, DATA disk caching) as the
                // default options of this context's request manager, so they also apply to later
                // requests made through it.
                requestManager.applyDefaultRequestOptions(options);
            }
            com.bumptech.glide.RequestBuilder<Bitmap> request = requestManager.asBitmap().load(uri);
            com.bumptech.glide.request.FutureTarget<Bitmap> target = request.submit(144, 144);
            Bitmap bitmap = (Bitmap) target.get();
            return bitmap;
        } catch (Throwable e) {
            return null;
        }
    }
}
