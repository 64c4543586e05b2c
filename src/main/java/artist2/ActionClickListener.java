/*
 * A single click handler shared by three screens. The integer mode given to the constructor picks
 * the action. Modes 0 and 1 cast the held fragment to ArtistsFragment or GenresFragment and post a
 * true flag under the "main_messages" key through that fragment's router. Any other mode treats
 * the fragment as a SubscriptionFragment and moves its selection to the lifetime SKU. The caller
 * must pair each mode with the matching fragment type, or the cast throws ClassCastException on
 * click.
 */
package artist2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.genres.GenresFragment;
import app.subscription.SubscriptionFragment;
import navigation.RouterBase;
import ui.main.UiState;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched explicitly, so every other mode value falls to the subscription
        // branch rather than being rejected.
        switch (mode) {
            case 0: {
                ArtistsFragment artistsFragment = (ArtistsFragment) fragment;
                ArtistsFragment.Companion companion = ArtistsFragment.COMPANION;
                Intrinsics.checkNotNullParameter(artistsFragment, "this$0");
                RouterBase router = artistsFragment.router;
                // The router is a late-initialised field, so a click before it is set throws an
                // uninitialised-property exception naming "router".
                if (router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                router.sendResult("main_messages", new UiState.Flag(true));
                return;
            }
            case 1: {
                GenresFragment genresFragment = (GenresFragment) fragment;
                GenresFragment.Companion companion2 = GenresFragment.COMPANION;
                Intrinsics.checkNotNullParameter(genresFragment, "this$0");
                RouterBase router2 = genresFragment.router;
                // This is the same check as mode 0, applied to the genres fragment's own router
                // field.
                if (router2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                router2.sendResult("main_messages", new UiState.Flag(true));
                return;
            }
            default: {
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) fragment;
                SubscriptionFragment.Factory factory = SubscriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // updateSubscriptionUi runs last, so it reads the already cleared yearly flag and
                // the lifetime SKU just copied into selectedSku.
                subscriptionFragment.hasYearlyOffer = false;
                subscriptionFragment.selectedSku = subscriptionFragment.lifetimeSku;
                subscriptionFragment.updateSubscriptionUi();
                return;
            }
        }
    }

    public ActionClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
