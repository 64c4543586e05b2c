package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click listener that hands the clicked view to a function.
 */
public final class LambdaClickListener implements View.OnClickListener {
    public final Function1<? super View, ?> onClick;

    public LambdaClickListener(Function1<? super View, ?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        this.onClick.invoke(view);
    }
}
