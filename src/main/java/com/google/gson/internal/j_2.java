package com.google.gson.internal;

import android.content.Context;

/**
 * App helpers that R8 merged under this name: i resolves an artwork URL for this screen.
 */
public final class j_2 {
    private j_2() {
    }

    /**
     * The catalogue's artwork URLs may hold "{scale}", the image scale to fetch (1, 2 or 3); it
     * becomes the screen density rounded into that range, e.g. "cover@{scale}x.png" gives
     * "cover@2x.png" on an xhdpi screen. Other URLs come back unchanged.
     */
    public static String i(String url, Context context) {
        if (url == null || !url.contains("{scale}")) {
            return url;
        }
        int scale = Math.round(context.getResources().getDisplayMetrics().density);
        return url.replace("{scale}", String.valueOf(Math.max(1, Math.min(3, scale))));
    }

    /** Analytics "timing": how far into the track playback is, as a whole percentage, e.g. 42 gives "42%". */
    public static String d(int percent) {
        return percent + "%";
    }

    /** Analytics "timeAbs": the playback position in whole seconds as minutes and seconds, e.g. 125 gives "2:05". */
    public static String e(int seconds) {
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
