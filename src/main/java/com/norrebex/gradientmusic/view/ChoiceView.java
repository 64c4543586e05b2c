/*
 * Builds a vertical list of choice buttons inside a group that the constructor finds after
 * inflating its layout. setItems inflates one row per Choice and gives each row the next id from a
 * running counter. It also sets the button title, starts the button's tag at false, and attaches a
 * ChoiceClickListener that holds the row binding, this view and the choice. Rows are appended and
 * never cleared, so a second setItems call adds to the existing rows and continues the id
 * numbering. A required child view that cannot be found causes a NullPointerException naming that
 * view's resource.
 */
package com.norrebex.gradientmusic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradientmusic.R;

import androidx.viewbinding.ViewBindings;

import java.util.List;

import app.binding.ButtonIconBinding;
import app.binding.LinearBinding;

import app.ui.Choice;
import app.ui.ChoiceClickListener;

import utils.ArrayUtils;

import y.Intrinsics;

public final class ChoiceView extends LinearLayout {
    public static final int INITIAL_INDEX;
    public LinearBinding binding;
    /**
     * Id counter for inflated rows; it starts at 0 as the int default and increases by one per
     * row.
     */
    public int nextId;
    public ChoiceListener listener;

    public final void setItems(final List<Choice> items) {
        Intrinsics.g(items, "items");
        for (final Choice choice : items) {
            // Rows match the parent's width (-1) and wrap their height (-2), with 6 dp of margin
            // above and below.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, ArrayUtils.dpToPx(6), 0, ArrayUtils.dpToPx(6));
            final ViewGroup root = this.binding.root;
            Intrinsics.g(choice, "choice");
            // Inflated without a parent; the row is attached later with the layout params built
            // above.
            final View view = LayoutInflater.from(this.getContext()).inflate(R.layout.choice_button, null, false);
            // missingId always holds the id of the lookup in progress, so the exception names the
            // first view that is absent.
            int missingId = R.id.button;
            final MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button);
            if (button != null) {
                missingId = R.id.check;
                final ImageView check = (ImageView) ViewBindings.findChildViewById(view, R.id.check);
                if (check != null) {
                    final ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    final ButtonIconBinding buttonBinding = new ButtonIconBinding(constraintLayout, button, check);
                    final int nextId = this.nextId;
                    this.nextId = nextId + 1;
                    constraintLayout.setId(nextId);
                    button.setText((CharSequence)choice.title);
                    button.setTag((Object)false);
                    button.setOnClickListener(new ChoiceClickListener(buttonBinding, this, choice));
                    root.addView(constraintLayout, (ViewGroup.LayoutParams)layoutParams);
                    continue;
                }
            }
            // Reached only when the row lacks the button or the check image.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    public final int getI() {
        return this.nextId;
    }

    public final void setI(final int nextId) {
        this.nextId = nextId;
    }

    public final ChoiceListener getListener() {
        return this.listener;
    }

    public final void setListener(final ChoiceListener listener) {
        this.listener = listener;
    }

    public ChoiceView(final Context context, final AttributeSet set) {
        super(context, set, 0);
        // Both choiceGroup and choiceScroll must exist, but the binding wraps only choiceGroup,
        // which receives the rows.
        LayoutInflater.from(context).inflate(R.layout.view_choice, (ViewGroup)this);
        int missingId = R.id.choiceGroup;
        final LinearLayout choiceGroup = (LinearLayout) ViewBindings.findChildViewById(this, R.id.choiceGroup);
        if (choiceGroup != null) {
            missingId = R.id.choiceScroll;
            if (ViewBindings.findChildViewById(this, R.id.choiceScroll) != null) {
                this.binding = new LinearBinding(choiceGroup);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
    }
    
    static {
        INITIAL_INDEX = 0;
    }

    public interface ChoiceListener
    {
        void onChoiceChecked(final Choice choice);
        
        void onChoiceUnchecked(final Choice choice);
    }
}
