/*
 * Receives an integer position; SnapPositionScrollListener passes -1 when none exists.
 */
package app.ui;

public interface PositionListener {

  void onPositionChanged(int position);
}
