/*
 * Each instance runs one deferred callback: the constructor stores two untyped arguments and an
 * integer selector, and run casts the arguments to the types the selected case expects. A runner
 * built with the wrong argument types therefore fails with ClassCastException only when it is run.
 * Any selector other than 0 to 3 takes the observer-removal branch.
 */
package app.dispatch;

import audio.Presenter;
import java.util.Collections;
import purchases.ObserverRegistry;
import billing.RevenueCatSubscriptions;
import sdk.ActivityHost;
import sdk.GraphCall;
import video.Controller;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred callbacks; {@code type} selects which one and how
 * {@code first} and {@code second} are interpreted.
 */
public final class CallbackRunner implements Runnable {
   public final int type;
   public final Object first;
   public final Object second;

   public CallbackRunner(Object first, Object second, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            // Case 0 uses only the statement's listener, and second is ignored.
            StatementDatabase.QueryListener listener = ((DelegatingStatement)this.first).callback;
            Collections.emptyList();
            listener.onQuery();
            break;
         case 1:
            GraphCall.Callback callback = (GraphCall.Callback)this.first;
            ActivityHost host = (ActivityHost)this.second;
            Intrinsics.checkNotNullParameter(callback, "$callback");
            Intrinsics.checkNotNullParameter(host, "this$0");
            ((GraphCall.ProgressCallback)callback).onProgress();
            break;
         case 2:
            ((Presenter.Entry)this.first).owner.onError((Exception)this.second);
            break;
         case 3:
            ((Controller.Entry)this.first).owner.handleMessage((String)this.second);
            break;
         default:
            ObserverRegistry registry = (ObserverRegistry)this.first;
            RevenueCatSubscriptions observer = (RevenueCatSubscriptions)this.second;
            Intrinsics.checkNotNullParameter(registry, "this$0");
            Intrinsics.checkNotNullParameter(observer, "$observer");
            // The observer is removed only while it is still registered, so a second run of the
            // same runner finds nothing and does nothing.
            if (registry.observers.contains(observer)) {
               registry.observers.remove(observer);
               break;
            }
      }

      return;
   }
}
