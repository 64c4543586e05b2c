/*
 * Click handler that, given the clicked View, tells the fragment's nested router to open the
 * "Artists" screen with ArtistsScreenArgs(false, true), then returns Unit.
 */
package app.home;

import android.view.View;

import artistlist.ArtistsScreenArgs;

import checks.NullChecks;

import functions.FunctionBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import screens.NavigationEvent;

public final class ArtistsClickAction extends FunctionBase implements Function1 {
   public final RadioMusicFragment fragment;

   @Override
   public final Object invoke(Object it) {
      // Only checks that the argument is non-null; the view itself is not used.
      NullChecks.checkParameter((View) it, "it");
      this.fragment.getRouterNested().navigateTo(new NavigationEvent("Artists", new ArtistsScreenArgs(false, true)));
      return Unit.INSTANCE;
   }

   public ArtistsClickAction(RadioMusicFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
