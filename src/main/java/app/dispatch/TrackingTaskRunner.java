/*
 * Each instance runs one deferred tracking task chosen by an integer selector, and run casts its
 * three untyped arguments at run time. Every selector above 2 delivers loaded children to a
 * callback.
 */
package app.dispatch;

import com.appsflyer.internal.AFc1tSDK;

import java.util.List;

import app.assets.ChildrenCallback;
import events.EventBatch;
import loading.Source;
import session.DownloadClickAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred tracking tasks; {@code type} selects which one and how
 * {@code first}, {@code second} and {@code third} are interpreted.
 */
public final class TrackingTaskRunner implements Runnable {
   public final int type;
   public final Object first;
   /**
    * In case 1, second holds the message String and third holds the Throwable, the reverse of
    * DeferredTaskRunner's case 1.
    */
   public final Object third;
   public final Object second;

   public TrackingTaskRunner(Object first, Object second, Object third, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            ((DelegatingStatement)this.first).callback.onQuery();
            return;
         case 1:
            AFc1tSDK.b((AFc1tSDK)this.first, (Throwable)this.third, (String)this.second);
            return;
         case 2:
            ((DownloadClickAction)this.first).listener.update(((EventBatch.AnalyticsEvent)this.second).build(), (Source.Key)this.third);
            return;
         default:
            ChildrenCallback callback = (ChildrenCallback)this.first;
            String parentId = (String)this.second;
            List children = (List)this.third;
            // All three arguments are null-checked first, so a null argument throws before
            // anything is delivered.
            Intrinsics.checkNotNullParameter(callback, "$callback");
            Intrinsics.checkNotNullParameter(parentId, "$parentId");
            Intrinsics.checkNotNullParameter(children, "$children");
            callback.onChildrenLoaded(parentId, children);
      }
   }

   /**
    * This constructor fixes the selector at 1 and stores the message in second and the error in
    * third, matching what case 1 reads.
    */
   public TrackingTaskRunner(AFc1tSDK tracker, Throwable error, String message) {
      this.type = 1;
      this.first = tracker;
      this.third = error;
      this.second = message;
   }
}
