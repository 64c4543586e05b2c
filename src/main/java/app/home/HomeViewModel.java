/*
 * Keeps the home screen's event state, fed by a router subscription on the "music_messages"
 * channel. Each delivered object goes through handleEvent, which posts it to mutableState only if
 * it is a HomeEvent. It then calls a() on the stored subscription and stores a new one from
 * router.c, so every delivery is followed by a fresh subscription. onCleared calls a() on
 * whichever subscription was stored last.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {
    public final h5.o_2 router;
    /**
     * Replaced on every handleEvent call, so onCleared only reaches the latest one.
     */
    public h5.m_2 routerSubscription;
    public final androidx.lifecycle.e0_2<HomeEvent> mutableState;
    /**
     * The same object as mutableState, exposed without its type argument.
     */
    public final androidx.lifecycle.e0_2 state;

    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        public final h5.o_2 router;

        public Factory(h5.o_2 router) {
            this.router = router;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> cls) {
            // The requested class is not checked; every call returns a new HomeViewModel built on
            // this factory's router.
            return (T) new HomeViewModel(this.router);
        }
    }

    // Publishes a received event and subscribes again for the next result
    public static final void handleEvent(HomeViewModel viewModel, Object obj) {
        Objects.requireNonNull(viewModel);
        // Objects that are not a HomeEvent are dropped here, yet the resubscription below still
        // runs for them.
        if (!(obj instanceof HomeEvent)) {
            obj = null;
        }
        HomeEvent homeEvent = (HomeEvent) obj;
        if (homeEvent != null) {
            viewModel.mutableState.l(homeEvent);
        }
        h5.m_2 subscription = viewModel.routerSubscription;
        if (subscription != null) {
            subscription.a();
        }
        viewModel.routerSubscription = (h5.m_2) viewModel.router.c("music_messages", new RouterListener(viewModel));
    }

    @Override
    public final void onCleared() {
        h5.m_2 subscription = this.routerSubscription;
        if (subscription != null) {
            subscription.a();
        }
    }

    public HomeViewModel(h5.o_2 router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        // Callback for the first subscription only; later subscriptions use RouterListener, which
        // forwards to handleEvent the same way.
        final class RouterCallback implements h5.k_2, FunctionAdapter {
            @Override
            public final void a(Object obj) {
                HomeViewModel.handleEvent(HomeViewModel.this, obj);
            }

            @Override
            public final Function<?> getFunctionDelegate() {
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, HomeViewModel.this, HomeViewModel.class, "handleEvent", "handleEvent(Ljava/lang/Object;)V", 0);
            }

            @Override
            public final boolean equals(Object obj) {
                // Equal only to callbacks whose function delegates compare equal, each delegate
                // being a reference to handleEvent bound to a view model.
                return obj instanceof h5.k_2 && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate())
                        : false;
            }

            @Override
            public final int hashCode() {
                return getFunctionDelegate().hashCode();
            }
        }
        this.routerSubscription = (h5.m_2) router.c("music_messages", new RouterCallback());
        this.mutableState = new androidx.lifecycle.e0_2<>();
        this.state = this.mutableState;
    }
}
