package app.state;

import android.os.Bundle;

/** A saved-state forwarder under the name that TaskDispatcher uses: it hands the bundle to its delegate. */
public abstract class BundleForwarder {
    public Delegate delegate;

    public interface Delegate {
        void onSaveInstanceState(Bundle outState);
    }
}
