package app.menu;

import com.norrebex.gradientmusic.R;

import artist.ArtistFragment;
import h5.NavigationCommand;
import i5.BaseNavigator;
import y.Intrinsics;

/**
 * Navigator for the menu sheet that places destination fragments into the content container.
 */
public final class BottomSheetTransition
    extends BaseNavigator {
  public final MenuBottomSheetDialog fragment;

  public BottomSheetTransition(MenuBottomSheetDialog fragment, androidx.fragment.app.v_2 fragmentManager) {
    super(fragmentManager, com.appsflyer.R.id.content);
    this.fragment = fragment;
  }

  @Override
  public final void configureTransaction(androidx.fragment.app.o0_2 transaction, androidx.fragment.app.o_2 current,
      androidx.fragment.app.o_2 to) {
    transaction.p = false;

    // Only ArtistFragment gets the slide-up enter and slide-down pop-exit animations; other
    // destinations get none.
    if (to instanceof ArtistFragment) {
      transaction.f(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
    }
  }

  @Override
  public final void applyCommands(NavigationCommand[] commands) {
    Intrinsics.checkNotNullParameter((Object[]) commands, "commands");

    // An IllegalStateException from applying commands is swallowed, and the following call on the
    // fragment is then skipped too.
    try {
      super.applyCommands(commands);
      fragment.N().D();
    } catch (IllegalStateException ignore) {
      // Navigation failures are ignored.
    }
  }
}
