package codec;

import java.util.regex.Pattern;

/** ExoPlayer's MediaCodecUtil names that the library keeps private: its ScoreProvider and PROFILE_PATTERN. */
public final class BaseFragment {
    private BaseFragment() {
    }

    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    public interface Scorer {
        int getScore(Object value);
    }
}
