package app.menu;

import androidx.fragment.app.FragmentActivity;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.view.StatusView;

import app.storage.StatusListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that reports the restore result on the host activity, then calls I0() on the menu
 * fragment.
 */
@DebugMetadata(
        c = "com.norrebex.gradientmusic.ui.dialogs.MenuBottomSheetDialog$onViewCreated$7$1$1",
        f = "MenuBottomSheetDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RestoreSubscriptionCoroutine extends ag.h_2 implements Function2 {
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
        p4.d_2.H(result);
        StatusListener listener = null;
        StatusView.ViewState state;
        // The message is shown only when the activity implements StatusListener; otherwise nothing
        // is shown, but I0() still runs below.
        if (this.restored) {
            FragmentActivity activity = this.fragment.s0();
            if (activity instanceof StatusListener) {
                listener = (StatusListener) activity;
            }

            if (listener != null) {
                String message = this.fragment.R(R.string.message_subscription_successfully_restored);
                Intrinsics.f(message, "getString(R.string.messa\u2026on_successfully_restored)");
                // Success goes out as a Return state; the other branch sends a Failure state.
                state = new StatusView.ViewState.Return(message);
                listener.onStatusChanged(state);
            }
        } else {
            FragmentActivity activity = this.fragment.s0();
            if (activity instanceof StatusListener) {
                listener = (StatusListener) activity;
            }

            if (listener != null) {
                String message = this.fragment.R(R.string.message_subscription_doesnt_restored);
                Intrinsics.f(message, "getString(R.string.messa\u2026cription_doesnt_restored)");
                state = new StatusView.ViewState.Failure(message);
                listener.onStatusChanged(state);
            }
        }

        // Called in both branches, after any status update.
        this.fragment.I0();
        return Unit.INSTANCE;
    }
}
