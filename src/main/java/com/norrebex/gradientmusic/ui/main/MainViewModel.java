/*
 * Exposes UI states routed under the main_messages key as LiveData for the main screen. The
 * constructor subscribes to the router. Each delivery publishes the message if it is a UiState,
 * then drops the subscription and subscribes again. onCleared drops the current subscription, and
 * the injected dispatcher serves as this scope's coroutine context.
 */
package com.norrebex.gradientmusic.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import ui.main.UiState;

import router.Router;
import router.Subscription;

public final class MainViewModel extends ViewModel implements CoroutineScope {

    public final Router router;
    public final CoroutineDispatcher coroutineContext;
    public final MutableLiveData<UiState> mutableMessages;
    /**
     * Same object as mutableMessages, exposed under a second name.
     */
    public final MutableLiveData<UiState> messages;
    public Subscription messagesSubscription;

    public MainViewModel(Router router, CoroutineDispatcher coroutineContext) {
        this.router = router;
        this.coroutineContext = coroutineContext;
        mutableMessages = new MutableLiveData<>();
        messages = mutableMessages;
        messagesSubscription = (Subscription) router.subscribe("main_messages", this::onMessagesChanged);
    }

    // The subscription is renewed after every delivered message.
    private void onMessagesChanged(Object message) {
        if (message instanceof UiState) {
            // setValue must be called on the main thread, so this callback has to be delivered
            // there; messages of other types are ignored but still renew the subscription.
            mutableMessages.setValue((UiState) message);
        }
        Subscription subscription = messagesSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        messagesSubscription = (Subscription) router.subscribe("main_messages", this::onMessagesChanged);
    }

    @Override
    public final void onCleared() {
        Subscription subscription = messagesSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
