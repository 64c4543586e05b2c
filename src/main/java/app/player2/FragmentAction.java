/*
 * Declares a single callback that performs an action on a PlayerFragment.
 */
package app.player2;

public interface FragmentAction {
  void applyToFragment(PlayerFragment fragment);
}
