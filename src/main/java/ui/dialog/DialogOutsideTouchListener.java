/*
 * Touch listener for a dialog's window view. It works out the content view's rectangle from the
 * given offset and lets touches inside it pass through. Touches outside are copied, rewritten so
 * the dialog treats them as outside touches, and handed to Dialog.onTouchEvent, whose return value
 * becomes the listener's.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    @NonNull
    public final Dialog dialog;
    public final int top;
    public final int left;
    /**
     * Scaled window touch slop, used on older platforms to push the synthetic touch beyond the
     * window edge.
     */
    public final int touchSlop;

    public DialogOutsideTouchListener(@NonNull Dialog dialog,  @NonNull Rect viewCoordinates) {
        this.dialog = dialog;
        this.top = viewCoordinates.top;
        this.left = viewCoordinates.left;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);

        // The content view's own left and top are relative to its parent, so the rectangle's left
        // and top offsets are added to place it in the same frame as the event coordinates.
        int contentLeft = left + contentView.getLeft();
        int contentRight = contentLeft + contentView.getWidth();

        int contentTop = top + contentView.getTop();
        int contentBottom = contentTop + contentView.getHeight();

        RectF contentRectF = new RectF(contentLeft, contentTop, contentRight, contentBottom);

        if (contentRectF.contains(event.getX(), event.getY())) {
            // Returning false leaves the touch to the view's normal handling.
            return false;
        }

        // A copy is changed, so the original event reaching other handlers keeps its action and
        // location.
        MotionEvent dup = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a lifting finger becomes an outside touch; other actions are forwarded as they
            // are.
            dup.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Older platforms need a down event placed outside the window to dismiss.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            dup.setAction(MotionEvent.ACTION_DOWN);
            // With a slop of 16 the copy lands at (-17, -17), one pixel past the slop margin. This
            // also replaces any action set above.
            dup.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        // Reports a click so the view's click and accessibility handling runs for the outside tap.
        v.performClick();

        return dialog.onTouchEvent(dup);
    }
}
