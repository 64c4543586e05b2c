/*
 * Adapts the base navigator for the menu bottom sheet. Each transaction it builds is shaped here,
 * and after a batch of commands the sheet's parent fragment manager runs its pending transactions
 * at once.
 */
package app.menu;

import com.norrebex.gradientmusic.R;

import artist.ArtistFragment;
import h5.NavigationCommand;
import i5.BaseNavigator;
import y.Intrinsics;

public final class BottomSheetTransition
    extends BaseNavigator {
  public final MenuBottomSheetFragment fragment;

  public BottomSheetTransition(MenuBottomSheetFragment fragment, androidx.fragment.app.FragmentActivity fragmentManager) {
    // The base navigator places fragments into the container with the content view id.
    super(fragmentManager, com.appsflyer.R.id.content);
    this.fragment = fragment;
  }

  @Override
  public final void configureTransaction(androidx.fragment.app.FragmentTransaction transaction, androidx.fragment.app.Fragment current,
      androidx.fragment.app.Fragment to) {
    // With reordering off, the operations in each transaction run strictly in the order they were
    // added.
    transaction.setReorderingAllowed(false);

    if (to instanceof ArtistFragment) {
      // Only an artist screen is animated: it slides up on enter and slides down when popped. Exit
      // and pop-enter are 0, which means no animation.
      transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
    }
  }

  @Override
  public final void applyCommands(NavigationCommand[] commands) {
    Intrinsics.checkNotNullParameter((Object[]) commands, "commands");

    try {
      super.applyCommands(commands);
      // Runs the committed work now rather than on a later pass, so the screen has changed before
      // this method returns.
      fragment.getParentFragmentManager().executePendingTransactions();
    } catch (IllegalStateException ignore) {
      // Navigation failures are ignored.
    }
  }
}
