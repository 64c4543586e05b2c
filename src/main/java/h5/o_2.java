package h5;

import com.github.terrakok.cicerone.ResultListener;
import com.github.terrakok.cicerone.Screen;

/** Cicerone's Router under the short name MainActivity and the home screen use: f = navigateTo, c = setResultListener. */
public class o_2 extends c_2 {
    public void f(Screen screen) {
        navigateTo(screen);
    }

    public m_2 c(String key, ResultListener listener) {
        return new m_2(setResultListener(key, listener));
    }
}
