/*
 * Suspending block that reports the result of a subscription restore and closes the menu sheet.
 * The flag given at construction picks a success or a failure message. That message reaches the
 * host activity only if it implements StatusListener, and the sheet is dismissed either way. m and
 * invoke each build a fresh copy with the same flag and fragment; invoke then runs the body
 * directly with Unit.
 */
package app.menu;

import androidx.fragment.app.FragmentActivity;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.view.StatusView;

import app.storage.StatusListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import y.Intrinsics;

@DebugMetadata(
        c = "com.norrebex.gradientmusic.ui.dialogs.MenuBottomSheetFragment$onViewCreated$7$1$1",
        f = "MenuBottomSheetFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RestoreSubscriptionCoroutine extends ag.h_2 implements Function2<Object, Object, Object> {
    public final boolean restored;
    public final MenuBottomSheetFragment fragment;

    public RestoreSubscriptionCoroutine(boolean restored, MenuBottomSheetFragment fragment, Continuation<? super RestoreSubscriptionCoroutine> completion) {
        super(completion);
        this.restored = restored;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> m(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RestoreSubscriptionCoroutine(this.restored, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        return new RestoreSubscriptionCoroutine(this.restored, this.fragment, completion).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object result) {
        // Rethrows if the resumed result is a failure, so no status is posted and the sheet is not
        // dismissed in that case.
        kotlin.ResultKt.throwOnFailure(result);
        StatusListener listener = null;
        StatusView.ViewState state;
        if (this.restored) {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof StatusListener) {
                listener = (StatusListener) activity;
            }

            // An activity that does not implement StatusListener gets no message, but the dismiss
            // below still runs.
            if (listener != null) {
                String message = this.fragment.getString(R.string.message_subscription_successfully_restored);
                Intrinsics.f(message, "getString(R.string.messa\u2026on_successfully_restored)");
                state = new StatusView.ViewState.Success(message);
                listener.onStatusChanged(state);
            }
        } else {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof StatusListener) {
                listener = (StatusListener) activity;
            }

            if (listener != null) {
                String message = this.fragment.getString(R.string.message_subscription_doesnt_restored);
                Intrinsics.f(message, "getString(R.string.messa\u2026cription_doesnt_restored)");
                state = new StatusView.ViewState.Failure(message);
                listener.onStatusChanged(state);
            }
        }

        // Reached on both branches, after any status was posted.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
