package theme;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.norrebex.gradientmusic.R;

/**
 * The app's theme colour: colorPrimary of the context's theme, or #311C6C when the theme does not
 * set it. Used as the tint of artist tiles before their own palette is known.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int themeColor(Context context) {
        return MaterialColors.getColor(context, R.attr.colorPrimary, 0xFF311C6C);
    }
}
