/*
 * HorizontalSwipeTouchListener reports drag start and end, and finished swipe-outs, through this
 * interface.
 */
package app.ui;

import android.view.View;

public interface SwipeCallback {
  void onDragStateChanged(boolean p);

  void onSwipedOut(View view);
}
