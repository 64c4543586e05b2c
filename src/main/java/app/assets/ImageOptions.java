package app.assets;

/**
 * Built once when the class loads and shared by every request that applies it.
 */
public final class ImageOptions {
    // Shared Glide request options using the DATA disk cache strategy
    public static final y3.h_2 imageOptions;

    static {
        y3.a_2 options = ((y3.h_2) new y3.h_2().f()).e(i3.m_2.b);
        imageOptions = (y3.h_2) options;
    }
}
