package app.handlers;

import android.os.Bundle;

/** A saved-state callback under the name that TaskDispatcher implements: onSaveInstanceState(bundle). */
public interface OnCallbackListener {
    void onSaveInstanceState(Bundle outState);
}
