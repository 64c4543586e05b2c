/*
 * Feeds a RecyclerView one item per onboarding screen, choosing one of three layouts by the
 * runtime class of each entry in pages. getItemViewType returns a layout resource id, and
 * onCreateViewHolder switches on that same id. It inflates the layout, requires certain child
 * views and wraps them in the matching holder. onBindViewHolder then fills that holder from the
 * screen at the same position. Image pages get an image and two texts. The subscription screen
 * gets the fragment manager and view model and starts observing. The preferences screen gets
 * numbered choices whose check changes go to genreChooseListener.
 */
package app.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.ui.onboarding.ProxySubscriptionView;
import com.norrebex.gradientmusic.view.ChoiceView;

import app.binding.ChoiceBinding;
import app.binding.ImageTwoLabelBinding;
import app.binding.SubscriptionBinding;
import app.di.PlaybackViewModel;
import app.ui.Choice;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Screens in display order, so adapter position n is pages.get(n). The caller's list reference
     * is stored, not copied.
     */
    public final List<OnboardingScreen> pages;
    public final OnboardingNavigation onboardingNavigation;

    /**
     * Neither this nor mainActivityViewModel is null-checked by the adapter constructor. A null
     * only fails in ProxySubscriptionViewHolder's constructor, when a subscription item is first
     * created.
     */
    public final FragmentManager fragmentManager;
    public final PlaybackViewModel mainActivityViewModel;

    /**
     * Receives genre ids as preference choices are checked and unchecked, through the
     * PreferenceSelectionListener made in onBindViewHolder.
     */
    public final ProgressListener genreChooseListener;

    public final class PageViewHolder extends RecyclerView.ViewHolder {

        public final ImageTwoLabelBinding binding;

        public PageViewHolder(ImageTwoLabelBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Keeps its own references to the fragment manager and view model, so the subscription view
     * can be wired from the holder alone.
     */
    public final class ProxySubscriptionViewHolder extends RecyclerView.ViewHolder {

        public final SubscriptionBinding binding;

        public final FragmentManager fragmentManager;
        public final PlaybackViewModel mainActivityViewModel;

        public ProxySubscriptionViewHolder(SubscriptionBinding binding, FragmentManager fm,
                PlaybackViewModel mainActivityViewModel) {
            // firstView and secondView are the same ProxySubscriptionView instance, so the item
            // view is the very view that onBindViewHolder wires up.
            super(binding.firstView);
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(mainActivityViewModel, "mainActivityViewModel");
            this.binding = binding;
            this.fragmentManager = fm;
            this.mainActivityViewModel = mainActivityViewModel;
        }
    }

    public final class PreferencesViewHolder extends RecyclerView.ViewHolder {

        public final ChoiceBinding binding;

        public PreferencesViewHolder(ChoiceBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public OnboardingAdapter(Context context, List<? extends OnboardingScreen> pages,
            OnboardingNavigation onboardingNavigation, FragmentManager fm,
            PlaybackViewModel mainActivityViewModel, ProgressListener genreChooseListener) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(onboardingNavigation, "onboardingNavigation");
        Intrinsics.checkNotNullParameter(genreChooseListener, "genreChooseListener");
        // The unchecked cast drops the wildcard. This class only reads elements through it.
        this.pages = (List<OnboardingScreen>) pages;
        this.onboardingNavigation = onboardingNavigation;
        this.fragmentManager = fm;
        this.mainActivityViewModel = mainActivityViewModel;
        this.genreChooseListener = genreChooseListener;
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        OnboardingScreen screen = pages.get(position);
        if (screen instanceof OnboardingPage) {
            return R.layout.item_onboarding_page;
        } else if (screen instanceof ProxySubscriptionScreen) {
            return R.layout.fragment_proxy_subscription_screen;
        } else if (screen instanceof PreferencesScreen) {
            return R.layout.item_onboarding_preferences;
        }
        throw new IllegalArgumentException("Unexpected screen: " + screen);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case R.layout.fragment_proxy_subscription_screen: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_proxy_subscription_screen, parent, false);
                Objects.requireNonNull(view, "rootView");
                // With attachToRoot false the layout root itself is returned, and this cast throws
                // ClassCastException if that root is not a ProxySubscriptionView.
                ProxySubscriptionView subscriptionView = (ProxySubscriptionView) view;
                return new ProxySubscriptionViewHolder(
                        new SubscriptionBinding(subscriptionView, subscriptionView),
                        fragmentManager, mainActivityViewModel);
            }
            case R.layout.item_onboarding_page: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_onboarding_page, parent, false);
                // Id of the child view being looked up, reported if it is missing
                int missingId = com.appsflyer.R.id.image;
                // The checks are nested, so the first null result stops the chain and falls
                // through to the throw below. At that point missingId still holds the id that
                // failed.
                ImageView image = (ImageView) g4.i_2.i(view, com.appsflyer.R.id.image);
                if (image != null) {
                    missingId = R.id.indicator_placeholder;
                    // indicator_placeholder and space_bottom_description only have to be present;
                    // neither is kept in the binding.
                    if (g4.i_2.i(view, R.id.indicator_placeholder) != null) {
                        missingId = R.id.space_bottom_description;
                        if ((Space) g4.i_2.i(view, R.id.space_bottom_description) != null) {
                            missingId = R.id.text_description;
                            TextView description = (TextView) g4.i_2.i(view, R.id.text_description);
                            if (description != null) {
                                missingId = R.id.text_title;
                                TextView title = (TextView) g4.i_2.i(view, R.id.text_title);
                                if (title != null) {
                                    // The layout root has to be a ConstraintLayout for this cast
                                    // to succeed.
                                    ImageTwoLabelBinding binding = new ImageTwoLabelBinding(
                                            (ConstraintLayout) view, image, description, title);
                                    return new PageViewHolder(binding);
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child came back null. getResourceName turns
                // missingId into its full package:type/entry name for the message.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId)));
            }
            case R.layout.item_onboarding_preferences: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_onboarding_preferences, parent, false);
                // Same fail-fast chain as above: the ChoiceView is checked first, then the title
                // TextView.
                int missingId = R.id.preferences;
                ChoiceView choice = (ChoiceView) g4.i_2.i(view, R.id.preferences);
                if (choice != null) {
                    missingId = com.appsflyer.R.id.title;
                    TextView label = (TextView) g4.i_2.i(view, com.appsflyer.R.id.title);
                    if (label != null) {
                        return new PreferencesViewHolder(
                                new ChoiceBinding((ConstraintLayout) view, choice, label));
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(missingId)));
            }
            default:
                // Any value other than the three layout ids that getItemViewType returns is
                // rejected.
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch follows the screen at this position. If the holder is not the type that screen
        // needs, the instanceof guard skips binding without an error.
        OnboardingScreen screen = pages.get(position);
        if (screen instanceof OnboardingPage) {
            PageViewHolder pageViewHolder =
                    holder instanceof PageViewHolder ? (PageViewHolder) holder : null;
            if (pageViewHolder != null) {
                OnboardingPage item = (OnboardingPage) screen;
                Intrinsics.checkNotNullParameter(item, "item");
                ImageTwoLabelBinding binding = pageViewHolder.binding;
                binding.icon.setImageResource(item.imageRes);
                // The tag is the holder's own binding-adapter position, boxed as an Integer,
                // rather than the position argument.
                binding.root.setTag(pageViewHolder.getBindingAdapterPosition());
                binding.labelTwo.setText(item.title);
                binding.labelOne.setText(item.description);
            }
        } else if (screen instanceof ProxySubscriptionScreen) {
            ProxySubscriptionViewHolder viewHolder =
                    holder instanceof ProxySubscriptionViewHolder ?
                            (ProxySubscriptionViewHolder) holder : null;
            if (viewHolder != null) {
                ProxySubscriptionScreen item = (ProxySubscriptionScreen) screen;
                Intrinsics.checkNotNullParameter(item, "item");
                ProxySubscriptionView subscriptionView = viewHolder.binding.secondView;
                PlaybackViewModel viewModel = viewHolder.mainActivityViewModel;
                // Both fields are set before observation starts, so they are in place when the
                // observer first runs.
                subscriptionView.fragmentManager = viewHolder.fragmentManager;
                subscriptionView.stateSource = viewModel;
                // observeForever has no lifecycle owner, so this registration lasts until
                // removeObserver is called. Every bind of a subscription item makes the call again
                // with the view's observer.
                viewModel.getPreferenceLiveData().observeForever(subscriptionView.stateObserver);
            }
        } else if (screen instanceof PreferencesScreen) {
            PreferencesViewHolder preferencesViewHolder =
                    holder instanceof PreferencesViewHolder ?
                            (PreferencesViewHolder) holder : null;
            if (preferencesViewHolder != null) {
                PreferencesScreen item = (PreferencesScreen) screen;
                Intrinsics.checkNotNullParameter(item, "item");
                ChoiceBinding binding = preferencesViewHolder.binding;
                binding.label.setText(item.title);
                ChoiceView choiceView = binding.choice;
                // Each preference becomes a Choice whose id is its list index plus one. With the
                // view model's thirteen genres the ids run from 1 to 13, and the second name gets
                // id 2.
                List<String> preferences = item.preferences;
                ArrayList<Choice> choices = new ArrayList<>(vf.p.j(preferences, 10));
                // Choice ids start at 1
                int index = 0;
                for (String preference : preferences) {
                    int id = index + 1;
                    // index can only go negative by wrapping past Integer.MAX_VALUE, which takes
                    // that many preferences. If vf.o_2.i() returns, throw null raises a
                    // NullPointerException.
                    if (index < 0) {
                        vf.o_2.i();
                        throw null;
                    }
                    choices.add(new Choice(id, preference));
                    index = id;
                }
                // Items are set before the listener. Each bind passes a new
                // PreferenceSelectionListener, so check events report these 1-based ids to
                // genreChooseListener.
                choiceView.setItems(choices);
                binding.choice.setListener(new PreferenceSelectionListener(this));
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof PageViewHolder) {
            PageViewHolder pageViewHolder = (PageViewHolder) holder;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof PageViewHolder) {
            PageViewHolder pageViewHolder = (PageViewHolder) holder;
        }
    }
}
