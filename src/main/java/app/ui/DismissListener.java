/*
 * Callback with a single no-argument method, onDismiss, that returns nothing.
 */
package app.ui;

public interface DismissListener {

  void onDismiss();
}
