/*
 * Each instance runs one deferred task chosen by an integer selector, and each case casts up to
 * three untyped arguments to its own types at run time. The cases execute a statement and then
 * notify its query listener, run a request that reports success or error to its factory, hand work
 * to a loader or uploader, and swap the fragment in the subscription container. That last case has
 * a fallback screen for when the swap fails, and every selector above 4 reaches it.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appsflyer.internal.AFc1tSDK;
import com.norrebex.gradientmusic.R;

import analytics.AnalyticsSource;
import auth.RequestClient;
import auth.RequestFactory;
import config.ConfigResult;
import crash.CrashReporter;
import loading.Loader;
import loading.Result;
import sdk.ErrorInfo;
import sdk.NetworkException;
import sdk.ResponseException;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.subscription.SubscriptionFragment;
import upload.Uploader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred tasks; {@code type} selects which one and how
 * {@code first}, {@code second} and {@code third} are interpreted.
 */
public final class DeferredTaskRunner implements Runnable {
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;

   public DeferredTaskRunner(Object first, Object second, Object third, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         DelegatingStatement statement = (DelegatingStatement)this.first;
         SupportSQLiteStatement action = (SupportSQLiteStatement)this.second;
         SQLiteProgramBinder binder = (SQLiteProgramBinder)this.third;
         StatementDatabase.QueryListener listener = statement.callback;
         // The statement executes before the listener is notified, so the listener always sees the
         // query already run.
         action.execute();
         Object args = binder.target;
         listener.onQuery();
         break;
      case 1:
         AFc1tSDK.b((AFc1tSDK)this.first, (Throwable)this.second, (String)this.third);
         break;
      case 2:
         RequestFactory factory = (RequestFactory)this.first;
         RequestClient.Request request = (RequestClient.Request)this.second;
         Bundle extras = (Bundle)this.third;
         Intrinsics.checkNotNullParameter(factory, "this$0");
         Intrinsics.checkNotNullParameter(request, "$request");
         Intrinsics.checkNotNullParameter(extras, "$extras");

         try {
            // If prepare throws, handleSuccess is skipped and only the matching handleError runs.
            // Exceptions of any other type propagate out of run.
            factory.prepare(request, extras);
            factory.handleSuccess(request, extras);
         } catch (ResponseException responseException) {
            ErrorInfo error = responseException.error;
            // Response errors pass along the error's type and message, and its code turned into
            // text with String.valueOf.
            factory.handleError(request, error.type, error.getMessage(), String.valueOf(error.code));
         } catch (NetworkException networkException) {
            // Network failures carry no error type or code, so both are passed as null.
            factory.handleError(request, null, networkException.getMessage(), null);
         }
         break;
      case 3:
         Loader.Entry entry = (Loader.Entry)this.first;
         ((Loader)this.second).dispatch(entry.position, entry.key, (Result)this.third);
         break;
      case 4:
         ((Uploader)this.first).upload((String)this.second, (ConfigResult)this.third);
         break;
      default:
         FragmentManager fragmentManager = (FragmentManager)this.first;
         Fragment fragment = (Fragment)this.second;
         AnalyticsSource source = (AnalyticsSource)this.third;
         Intrinsics.checkNotNullParameter(fragmentManager, "$fm");
         Intrinsics.checkNotNullParameter(fragment, "$f");
         Intrinsics.checkNotNullParameter(source, "$source");

         try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.subscription_container, fragment);
            transaction.commit();
         } catch (Throwable error) {
            // Fall back to the default subscription screen if the given fragment cannot be shown.
            CrashReporter.get().record(error);
            FragmentTransaction fallback = fragmentManager.beginTransaction();
            // The fallback screen is built from the same analytics source, with the fixed
            // placement "main".
            fallback.replace(R.id.subscription_container, SubscriptionFragment.Companion.newInstance(source, "main"));
            fallback.commit();
         }
      }

   }
}
