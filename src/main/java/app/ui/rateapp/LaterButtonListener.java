/*
 * Click handler for the rate dialog's later button: it records in preferences that the dialog was
 * shown and that later was pressed, then closes the dialog.
 */
package app.ui.rateapp;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.storage.PreferenceStore;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaterButtonListener extends Lambda implements Function1 {
    public final RateAppDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // The clicked view is only null-checked; its value is otherwise unused.
        Intrinsics.checkNotNullParameter(view, "it");
        RateAppDialog rateAppDialog = this.dialog;
        PreferenceStore preferencesManager = rateAppDialog.getPreferencesManager();
        preferencesManager.putBoolean("IS_RATE_DIALOG_SHOWN", true);
        rateAppDialog.getPreferencesManager().putBoolean("IS_RATE_DIALOG_LATER_PRESSED", true);
        DialogFragment dialogFragment = rateAppDialog;
        Objects.requireNonNull(dialogFragment);
        try {
            // dismiss can throw IllegalStateException, for example after the host has saved its
            // state; the exception is swallowed so the click never crashes, and both flags stay
            // written.
            dialogFragment.dismiss();
        } catch (IllegalStateException unused) {
        }
        return Unit.INSTANCE;
    }

    public LaterButtonListener(RateAppDialog rateAppDialog) {
        super(1);
        this.dialog = rateAppDialog;
    }
}
