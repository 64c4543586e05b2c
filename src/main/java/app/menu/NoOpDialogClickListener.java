/*
 * Shared, stateless dialog button listener whose onClick ignores its arguments. The clear-cache
 * alert uses it as its cancel action.
 */
package app.menu;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
