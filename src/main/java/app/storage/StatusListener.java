/*
 * Receives a StatusView view state each time a status change is reported.
 */
package app.storage;

import com.norrebex.gradientmusic.view.StatusView;

public interface StatusListener {

    void onStatusChanged(StatusView.ViewState viewState);
}
