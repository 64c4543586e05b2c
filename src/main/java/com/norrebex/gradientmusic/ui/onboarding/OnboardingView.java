/*
 * Hosts the onboarding flow. It inflates its layout, binds the required child views and drives a
 * ViewPager2 with swiping disabled, whose pages come from setupPages. The next button advances one
 * page or, on the last page, reports to the listener. The adapter is built only when
 * fragmentManager is set, so setupViewPager must be called again after fragmentManager and
 * dependencies are assigned. The constructor's own call cannot build it, because those fields are
 * still null then. Genres reported by pages are kept in chosenGenres, and detaching drops the
 * adapter and the FragmentManager.
 */
package com.norrebex.gradientmusic.ui.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.view.WaveLineIndicator;

import app.binding.WaveBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

import app.onboarding.OnboardingAdapter;
import app.onboarding.OnboardingCallbacks;
import app.onboarding.OnboardingNavigation;
import app.onboarding.OnboardingPageChangeListener;
import app.onboarding.OnboardingScreen;
import app.onboarding.ProgressListener;

import app.di.PlaybackViewModel;

public final class OnboardingView extends FrameLayout implements OnboardingNavigation, ProgressListener {

    public static final int DEFAULT_PAGE = 0;

    /**
     * May be null; the next button checks before calling it.
     */
    public OnboardingCallbacks onboardingListener;
    public FragmentManager fragmentManager;
    /**
     * Must be non-null when setupViewPager builds the adapter, or Objects.requireNonNull throws.
     */
    public PlaybackViewModel dependencies;
    /**
     * setupPages refills this same list in place, and this list is what setupViewPager hands to
     * the adapter.
     */
    public final ArrayList<OnboardingScreen> pages = new ArrayList<>();
    /**
     * Sorted, duplicate-free set of genres reported by onGenreAdded and not yet removed by
     * onGenreRemoved.
     */
    public final TreeSet<Integer> chosenGenres;
    /**
     * Assigned only when every required child view is found; otherwise the constructor throws
     * before reaching it.
     */
    public WaveBinding binding;
    private OnboardingPageChangeListener pageChangeCallback;

    public OnboardingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        chosenGenres = new TreeSet<>();
        View view = LayoutInflater.from(context).inflate(R.layout.view_onboarding, this, false);
        addView(view);
        // missingId always holds the id of the view being checked, so a failed lookup throws with
        // that view's resource name; the space and text views are only checked for presence and
        // not kept.
        int missingId = R.id.indicator;
        CircularProgressIndicator indicator = ViewBindings.findChildViewById(view, R.id.indicator);
        if (indicator != null) {
            missingId = R.id.next_button;
            View nextButton = ViewBindings.findChildViewById(view, R.id.next_button);
            if (nextButton != null) {
                missingId = R.id.pageIndicator;
                WaveLineIndicator pageIndicator = ViewBindings.findChildViewById(view, R.id.pageIndicator);
                if (pageIndicator != null) {
                    missingId = R.id.shadow;
                    View shadow = ViewBindings.findChildViewById(view, R.id.shadow);
                    if (shadow != null) {
                        missingId = R.id.slider;
                        ViewPager2 slider = ViewBindings.findChildViewById(view, R.id.slider);
                        if (slider != null) {
                            missingId = R.id.space_bottom;
                            if (ViewBindings.findChildViewById(view, R.id.space_bottom) != null) {
                                missingId = R.id.space_bottom_description;
                                if (ViewBindings.findChildViewById(view, R.id.space_bottom_description) != null) {
                                    missingId = R.id.space_top;
                                    if (ViewBindings.findChildViewById(view, R.id.space_top) != null) {
                                        missingId = R.id.text_description;
                                        if (ViewBindings.findChildViewById(view, R.id.text_description) != null) {
                                            missingId = R.id.text_title;
                                            if (ViewBindings.findChildViewById(view, R.id.text_title) != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new WaveBinding(
                                                        indicator, nextButton, pageIndicator, shadow, slider);
                                                nextButton.setOnClickListener(v -> {
                                                    int current = binding.pager.getCurrentItem();

                                                    // On the last index the click reports instead of
                                                    // moving; e.g. with 4 pages, index 3 calls
                                                    // onTrackSelected(3) and indices 0 to 2 advance one
                                                    // page.
                                                    if (current == pages.size() - 1) {
                                                        if (onboardingListener != null) {
                                                            onboardingListener.onTrackSelected(current);
                                                        }
                                                    } else {
                                                        binding.pager.setCurrentItem(current + 1);
                                                    }
                                                });
                                                // Has no effect here, because fragmentManager has
                                                // not been assigned during construction.
                                                setupViewPager();
                                                return;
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void setupViewPager() {
        if (fragmentManager != null) {
            ViewPager2 pager = binding.pager;
            Context context = pager.getContext();
            pager.setAdapter(new OnboardingAdapter(
                    context,
                    pages,
                    this,
                    fragmentManager,
                    Objects.requireNonNull(dependencies),
                    this
            ));
            // Keeps up to 9 pages on each side of the current one alive instead of recreating them
            // as the user moves through the flow.
            pager.setOffscreenPageLimit(9);
            // Swiping is off, so pages change only through the next button or code.
            pager.setUserInputEnabled(false);
            // Unregisters the earlier callback so that repeated setup calls do not leave several
            // listeners on the pager.
            if (pageChangeCallback != null) {
                binding.pager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = new OnboardingPageChangeListener(this);
            binding.pager.registerOnPageChangeCallback(pageChangeCallback);
            binding.waveIndicator.setCurrentItem(DEFAULT_PAGE);
            WaveLineIndicator waveIndicator = binding.waveIndicator;
            // Both arrays hold five entries, and invalidate below makes the indicator redraw with
            // them.
            waveIndicator.barOffsets = new float[]{0f, 0.25f, 0.1f, 0.1f, 0.25f};
            waveIndicator.barScales = new float[]{.9f, .5f, .8f, .6f, 0.75f};
            waveIndicator.invalidate();
        }
    }

    public final void setupPages(List<? extends OnboardingScreen> pages) {
        this.pages.clear();
        this.pages.addAll(pages);
        RecyclerView.Adapter adapter = binding.pager.getAdapter();
        // Before setupViewPager has built an adapter, only the list is updated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onGenreAdded(int genreId) {
        // Adding a genre that is already present changes nothing.
        chosenGenres.add(genreId);
    }

    @Override
    public final void onGenreRemoved(int genreId) {
        // Removing a genre that was never added is a no-op.
        chosenGenres.remove(genreId);
    }

    public final OnboardingCallbacks getOnboardingListener() {
        return onboardingListener;
    }

    public final void setOnboardingListener(OnboardingCallbacks onboardingListener) {
        this.onboardingListener = onboardingListener;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this, the view shows no pages when reattached until fragmentManager is set and
        // setupViewPager runs again.
        binding.pager.setAdapter(null);
        fragmentManager = null;
    }
}
