package app.assets;

/**
 * Built once when the class loads and shared by every request that applies it.
 */
public final class ImageOptions {
    // Shared Glide request options using the DATA disk cache strategy
    public static final com.bumptech.glide.request.RequestOptions imageOptions;

    static {
        com.bumptech.glide.request.BaseRequestOptions<?> options = ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().centerCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
        imageOptions = (com.bumptech.glide.request.RequestOptions) options;
    }
}
