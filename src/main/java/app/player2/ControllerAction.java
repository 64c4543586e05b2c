/*
 * Declares a single callback that performs an action on a FlowPlayerFragment.
 */
package app.player2;

public interface ControllerAction {
  void applyToPlayer(FlowPlayerFragment fragment);
}
