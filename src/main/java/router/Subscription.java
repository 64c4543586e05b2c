/*
 * Wraps a handler so that both unsubscribe and dispose reach it; Router's handler disposes only
 * while it is still its key's latest listener.
 */
package router;

import com.github.terrakok.cicerone.ResultListenerHandler;

/** Cicerone's ResultListenerHandler under the name MainViewModel keeps: unsubscribe = dispose. */
public final class Subscription implements ResultListenerHandler {
    public final ResultListenerHandler handler;

    public Subscription(ResultListenerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void dispose() {
        handler.dispose();
    }

    public void unsubscribe() {
        dispose();
    }
}
