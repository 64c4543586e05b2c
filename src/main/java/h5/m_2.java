package h5;

import com.github.terrakok.cicerone.ResultListenerHandler;

/** Cicerone's ResultListenerHandler under the short name HomeViewModel keeps: a = dispose. */
public final class m_2 implements ResultListenerHandler {
    public final ResultListenerHandler handler;

    public m_2(ResultListenerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void dispose() {
        handler.dispose();
    }

    public void a() {
        dispose();
    }
}
