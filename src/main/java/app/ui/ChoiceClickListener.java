/*
 * Toggles one choice button between checked and unchecked on each click, keeping the state in the
 * clicked view's tag. The icon image and background tint change with the state, and the owning
 * ChoiceView's listener, if one is set, is told which Choice was checked or unchecked.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.view.ChoiceView;

import app.binding.ButtonIconBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {
    public final ButtonIconBinding buttonBinding;
    public final ChoiceView choiceView;
    public final Choice choice;

    public ChoiceClickListener(ButtonIconBinding buttonIconBinding, ChoiceView choiceView, Choice choice) {
        this.buttonBinding = buttonIconBinding;
        this.choiceView = choiceView;
        this.choice = choice;
    }

    @Override public final void onClick(View v) {
        ButtonIconBinding buttonIconBinding = this.buttonBinding;
        ChoiceView choiceView = this.choiceView;
        Choice choice = this.choice;
        Intrinsics.checkNotNullParameter(buttonIconBinding, "$buttonBinding");
        Intrinsics.checkNotNullParameter(choiceView, "this$0");
        Intrinsics.checkNotNullParameter(choice, "$choice");
        // Only a tag of Boolean.TRUE counts as checked, so an untagged view becomes checked on its
        // first click.
        if (Intrinsics.areEqual(v.getTag(), Boolean.TRUE)) {
            v.setTag(Boolean.FALSE);
            buttonIconBinding.icon.setImageResource(R.drawable.ic_btn_check);
            // Same RGB as the checked tint but with alpha 0x4A, so the unchecked background is
            // translucent.
            v.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4A514EFF")));
            // The listener is read at click time, so one assigned after this object was built
            // still receives the event.
            ChoiceView.ChoiceListener choiceListener = choiceView.listener;
            if (choiceListener == null) {
                return;
            }
            choiceListener.onChoiceUnchecked(choice);
            return;
        }
        v.setTag(Boolean.TRUE);
        buttonIconBinding.icon.setImageResource(R.drawable.ic_btn_check_active);
        v.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#514EFF")));
        ChoiceView.ChoiceListener choiceListener2 = choiceView.listener;
        if (choiceListener2 == null) {
            return;
        }
        choiceListener2.onChoiceChecked(choice);
    }
}
