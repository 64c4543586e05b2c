package h5;

import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;

/** Cicerone's Replace command under the short name MainActivity builds for its first screen. */
public class j_2 extends e_2 {
    public j_2(Screen screen) {
        super(new Replace(screen));
    }
}
