/*
 * Builds a bottom-sheet menu dialog. onCreateView inflates a themed layout, checks a fixed set of
 * child views in order and stores them in a ListScreenBinding. onViewCreated then rounds corners,
 * attaches one click handler per row and asks the purchases facade to restore purchases with a
 * callback. The sheet's navigator is created in onStart, registered with the navigation holder in
 * onResume and removed in onPause, so it is registered only while the sheet is resumed. Showing
 * and dismissing swallow IllegalStateException instead of letting it propagate.
 */
package app.menu

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import app.binding.ListScreenBinding
import app.storage.PreferenceStore
import app.ui.LambdaClickListener
import billing.PurchasesFacade
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrebex.gradientmusic.R
import analytics.events.EventTracker
import com.appsflyer.R as AppsFlyerR
import app.navigation.NavigationHolder
import app.navigation.Router
import repository.DownloadRepository
import app.util.ArrayUtils
import n4.ViewAnimations
import javax.inject.Inject

class MenuBottomSheetFragment : InjectedSheet() {

    companion object {
        /**
         * Fixed tag that show uses in place of whatever tag the caller passes.
         */
        private const val TAG = "MenuBottomSheetDialog"
    }

    @Inject
    lateinit var subscriptionsManager: PurchasesFacade

    @Inject
    lateinit var appAnalytics: EventTracker

    @Inject
    lateinit var preferencesManager: PreferenceStore

    @Inject
    lateinit var offerRepository: DownloadRepository

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigationHolder: NavigationHolder

    /**
     * Null until the first onStart; onResume skips registration while it is still null.
     */
    private var backStackListener: BottomSheetTransition? = null

    /**
     * Assigned only at the end of a successful onCreateView, so it can be read in onViewCreated,
     * which the framework calls after onCreateView returns.
     */
    lateinit var binding: ListScreenBinding

    override fun onStart() {
        super.onStart()
        // A new transition object is made on every start and replaces the previous one, so each
        // resume registers an instance tied to the current activity.
        backStackListener = BottomSheetTransition(this, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through a ContextThemeWrapper applies Theme_GradientMusic to the layout
        // whatever theme the host activity uses; attachToRoot is false because the fragment
        // manager adds the view itself.
        val root = inflater.cloneInContext(androidx.appcompat.view.ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic))
            .inflate(R.layout.dialog_menu, container, false)
        // Look up every required child view; the first one missing is reported by its resource name
        var missingId = R.id.background
        // Each step sets missingId before its check, so after a failed check missingId names the
        // first view that was not found; for example, if background is present but cardContainer
        // is not, it stays R.id.cardContainer.
        val background = g4.i_2.i(root, R.id.background) as View?
        if (background != null) {
            missingId = R.id.cardContainer
            // cardContainer, offerBtn, offerIcon, offerText, offerTitle and the title only have to
            // be present; none of them is passed to the binding.
            if ((g4.i_2.i(root, R.id.cardContainer) as NestedScrollView?) != null) {
                // A root of another type fails here with ClassCastException rather than the
                // missing-view message.
                val rootLayout = root as ConstraintLayout
                missingId = R.id.clear_cache
                val clearCache = g4.i_2.i(root, R.id.clear_cache) as LinearLayout?
                if (clearCache != null) {
                    missingId = R.id.close
                    val close = g4.i_2.i(root, R.id.close) as ImageView?
                    if (close != null) {
                        missingId = R.id.header
                        val header = g4.i_2.i(root, R.id.header) as ConstraintLayout?
                        if (header != null) {
                            missingId = R.id.offerBtn
                            if ((g4.i_2.i(root, R.id.offerBtn) as ImageView?) != null) {
                                missingId = R.id.offerIcon
                                if ((g4.i_2.i(root, R.id.offerIcon) as ImageView?) != null) {
                                    missingId = R.id.offerText
                                    if ((g4.i_2.i(root, R.id.offerText) as TextView?) != null) {
                                        missingId = R.id.offerTitle
                                        if ((g4.i_2.i(root, R.id.offerTitle) as TextView?) != null) {
                                            missingId = R.id.privacy
                                            val privacy = g4.i_2.i(root, R.id.privacy) as LinearLayout?
                                            if (privacy != null) {
                                                missingId = R.id.rate_us
                                                val rateUs = g4.i_2.i(root, R.id.rate_us) as LinearLayout?
                                                if (rateUs != null) {
                                                    missingId = R.id.restore
                                                    val restore = g4.i_2.i(root, R.id.restore) as LinearLayout?
                                                    if (restore != null) {
                                                        missingId = R.id.share_app
                                                        val shareApp = g4.i_2.i(root, R.id.share_app) as LinearLayout?
                                                        if (shareApp != null) {
                                                            missingId = R.id.subscription
                                                            val subscription =
                                                                g4.i_2.i(root, R.id.subscription) as LinearLayout?
                                                            if (subscription != null) {
                                                                missingId = R.id.subscription_offer
                                                                val subscriptionOffer =
                                                                    g4.i_2.i(root, R.id.subscription_offer) as ConstraintLayout?
                                                                if (subscriptionOffer != null) {
                                                                    missingId = R.id.subscription_text
                                                                    val subscriptionText =
                                                                        g4.i_2.i(root, R.id.subscription_text) as TextView?
                                                                    if (subscriptionText != null) {
                                                                        missingId = R.id.support
                                                                        val support =
                                                                            g4.i_2.i(root, R.id.support) as LinearLayout?
                                                                        if (support != null) {
                                                                            missingId = R.id.terms
                                                                            val terms =
                                                                                g4.i_2.i(root, R.id.terms) as LinearLayout?
                                                                            if (terms != null) {
                                                                                // This ID comes from the AppsFlyer library's R
                                                                                // class, imported under the alias AppsFlyerR, rather
                                                                                // than from the app's own R.
                                                                                missingId = AppsFlyerR.id.title
                                                                                if ((g4.i_2.i(root, AppsFlyerR.id.title) as TextView?) != null) {
                                                                                    // Fourteen views reach the binding, in the order the
                                                                                    // constructor takes them.
                                                                                    binding = ListScreenBinding(
                                                                                        rootLayout, background, clearCache, close,
                                                                                        header, privacy, rateUs, restore,
                                                                                        shareApp, subscription, subscriptionOffer,
                                                                                        subscriptionText, support, terms
                                                                                    )
                                                                                    return rootLayout
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed; getResourceName turns the ID into a
        // "package:type/name" string, for example one ending in id/clear_cache when that view is
        // absent.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onPause() {
        // Removing the navigator before super.onPause pairs with the registration in onResume, so
        // the holder does not keep this sheet's navigator while it is paused.
        navigationHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registration relies on onStart having run first, which the fragment lifecycle ensures
        // before onResume.
        backStackListener?.let { navigationHolder.setNavigator(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The corner radius is 16 dp converted to pixels by ArrayUtils.dpToPx; the trailing 2 and
        // 1 are passed to ViewAnimations unchanged.
        ViewAnimations.roundCorners(binding.separator, ArrayUtils.dpToPx(16f), 2)
        ViewAnimations.roundCorners(binding.contentRoot, ArrayUtils.dpToPx(16f), 2)

        ViewAnimations.roundCorners(
            binding.bottomRoot,
            ArrayUtils.dpToPx(16f),
            1
        )

        // Each click handler is wrapped in LambdaClickListener and receives this fragment, which
        // gives it access to the fragment and its injected services.
        binding.image.setOnClickListener(LambdaClickListener(CloseClickHandler(this)))

        binding.bottomRoot.setOnClickListener(LambdaClickListener(SubscribeClickListener(this)))
        binding.thirdRow.setOnClickListener(LambdaClickListener(RateAppClickListener(this)))
        binding.fifthRow.setOnClickListener(LambdaClickListener(ShareAppClickListener(this)))
        binding.firstRow.setOnClickListener(LambdaClickListener(ClearCacheClickListener(this)))
        binding.seventhRow.setOnClickListener(LambdaClickListener(SendReportAction(this)))
        binding.fourthRow.setOnClickListener(LambdaClickListener(ConfirmToggleClick(this)))
        binding.secondRow.setOnClickListener(LambdaClickListener(PrivacyPolicyClick(this)))
        binding.eighthRow.setOnClickListener(LambdaClickListener(TermsOfUseClick(this)))

        // The restore call hands its callback a Boolean; the cast lets SubscriptionOfferUpdater be
        // passed as a (Boolean) -> Unit function.
        subscriptionsManager.restorePurchases(
            SubscriptionOfferUpdater(
                this
            ) as (Boolean) -> Unit
        )
        // This listener is attached right away, whenever the restore callback later arrives.
        binding.sixthRow.setOnClickListener(LambdaClickListener(AddToFavoritesHandler(this)))

        // The metrics are filled from the activity's default display; if windowManager or
        // defaultDisplay is null they keep their defaults and heightPixels stays 0.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        this.view?.apply {
            val layoutParams = layoutParams
            // Sets the root's height to the full display height in pixels, for example 2400 on a
            // 1080×2400 screen, so the content spans the whole screen height.
            layoutParams.height = displayMetrics.heightPixels
            setLayoutParams(layoutParams)
        }
        // BottomSheetLayoutListener is called on each later layout change of the root view.
        this.view?.addOnLayoutChangeListener(BottomSheetLayoutListener())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses the transparent bottom-sheet style, so the inflated layout supplies the
        // visible background.
        return BottomSheetDialog(
            requireContext(),
            R.style.AppTheme_BottomSheetDialog_Transparent
        ).apply {
            // Dim amount runs from 0.0 (no dimming) to 1.0 (fully dark); 0.3 only lightly darkens
            // what lies behind the sheet.
            window?.setDimAmount(0.3f)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the host has saved its state makes the fragment transaction throw
        // IllegalStateException; it is caught and the sheet is simply not shown.
        try {
            super.show(manager, TAG)
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun dismiss() {
        // Same guard as show: a dismiss that throws IllegalStateException, such as one after state
        // is saved, is ignored and the sheet stays as it is.
        try {
            super.dismiss()
        } catch (ignored: IllegalStateException) {
        }
    }
}
