package app.home;

import ag.SuspendLambda;

import app.di.DeeplinkNavigation;
import app.di.MusicViewModel;

import navigation.Destination;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Opens the screen of a deep link once the home tab is resumed. type is the link's kind (1 track,
 * 2 artist, 3 genre): a track opens the player, or the paywall, over the whole app through the
 * main router; an artist or genre page opens inside the home tab through the nested router, as a
 * tap on its row does. The link then counts as handled, so it opens its screen once.
 */
public final class NavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int type;
    public final RadioMusicFragment fragment;
    public final Destination screen;

    public NavigateCoroutine(int type, RadioMusicFragment fragment, Destination screen, Continuation completion) {
        super(completion);
        this.type = type;
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NavigateCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateCoroutine(this.type, this.fragment, this.screen, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.type == 1) {
            this.fragment.getRouter().navigateTo(this.screen);
        } else {
            this.fragment.getRouterNested().navigateTo(this.screen);
        }
        // the link is handled: each new home view gets the model's last value again, and type 4 opens nothing
        ((MusicViewModel) this.fragment.subscriptionViewModel$delegate.getValue()).state.l(new DeeplinkNavigation(4, null));
        return Unit.INSTANCE;
    }
}
