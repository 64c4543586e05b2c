/*
 * Runs one of ten actions chosen by kind, which is fixed at construction together with the target
 * the action works on. Each case casts target to the type it needs, so a kind paired with a target
 * of another type throws ClassCastException on run. Any kind outside 0 to 9 falls to the default
 * case, which invokes target as a Function0.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import com.appsflyer.internal.AFc1tSDK;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norrebex.gradientmusic.ui.onboarding.OnboardingView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

import animation.ProgressAnimationListener;
import animation.ProgressUpdateListener;
import animation.FakeDragUpdateListener;
import animation.PagerSettleListener;
import animation.UnitSupplier;
import animation.NoOpViewAction;
import animation.ViewNoOpAction;
import animation.PropertyAnimatorEcho;
import app.player2.PlayerFragment;

// Runs one of several actions on the target, selected by kind.
public final class RunnableTask implements Runnable {

  public final int kind;
  public final Object target;

  public RunnableTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        o1.v_2 tracker = (o1.v_2) target;
        // Locks are taken tracker first, then state; clearing the array and setting d both happen
        // under state's lock, so code locking state sees the two changes together.
        synchronized (tracker) {
          tracker.f = false;
          o1.v_2.b_2 state = tracker.h;
          synchronized (state) {
            Arrays.fill(state.b, false);
            state.d = true;
          }
        }
        return;
      }

      case 1: {
        o1.a0_2 statement = (o1.a0_2) target;
        o1.g0_2.d_2 delegate = statement.a;
        Collections.emptyList();
        delegate.a();
        return;
      }

      case 2:
        AFc1tSDK.d((AFc1tSDK) target);
        return;

      case 3: {
        final g4.n_2 reason = (g4.n_2)target;
        g4.h_2 instance = g4.h_2.a;
        // The action runs only when a5.a_2.b returns false for the class, and any Throwable goes
        // to a5.a_2.a instead of escaping run; case 4 follows the same pattern.
        if (!a5.a_2.b(g4.h_2.class)) {
          try {
            g4.h_2.d(reason);
          } catch (Throwable th) {
            a5.a_2.a(th, g4.h_2.class);
          }
        }
        return;
      }

      case 4: {
          String appId = (String) target;
          j4.b_2 instance = j4.b_2.a;
          if (!a5.a_2.b(j4.b_2.class)) {
            try {
              Bundle bundle = new Bundle();
              f4.t_2 sdk = f4.t_2.a;
              Context context = f4.t_2.a();
              v4.a_2 identifiers = v4.a_2.f.b(context);
              // extinfo is a five-entry JSON array in fixed order: model or "", identifiers.a() or
              // "", "0", "1" or "0" from o4.e_2.e(), and language_country such as "en_US".
              JSONArray extInfoArray = new JSONArray();
              String model = Build.MODEL;
              extInfoArray.put(model != null ? model : "");

              if ((identifiers == null ? null : identifiers.a()) != null) {
                extInfoArray.put(identifiers.a());
              } else {
                extInfoArray.put("");
              }

              extInfoArray.put("0");
              extInfoArray.put(o4.e_2.e() ? "1" : "0");
              Locale locale = v4.c0_2.p();
              extInfoArray.put(locale.getLanguage() + '_' + locale.getCountry());
              String extInfo = extInfoArray.toString();
              bundle.putString("device_session_id", j4.b_2.b());
              bundle.putString("extinfo", extInfo);
              // For appId 123 the path becomes "123/app_indexing_session"; the reply's
              // is_app_indexing_enabled value is stored in g, and a null reply counts as false.
              String format = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{appId}, 1));
              JSONObject result = f4.x_2.j.j(format, bundle, null).c().b;
              AtomicBoolean atomicBoolean = j4.b_2.g;
              boolean enabled = false;
              if (result != null) {
                enabled = result.optBoolean("is_app_indexing_enabled", false);
              }
              atomicBoolean.set(enabled);
              // When disabled, e is cleared; when enabled, the observer in d is notified if
              // present. h is reset only if every step before it completed without throwing.
              if (!atomicBoolean.get()) {
                j4.b_2.e = null;
              } else {
                j4.f observer = j4.b_2.d;
                if (observer != null) {
                  observer.c();
                }
              }

              j4.b_2.h = false;
            } catch (Throwable e) {
              a5.a_2.a(e, j4.b_2.class);
            }
          }
          return;
      }

      case 5: {
          v4.m_2.a_2 obj = (v4.m_2.a_2)target;
          v4.m_2 instance = v4.m_2.a;
          obj.a();
          return;
      }

      case 6: {
        final u5.l_2 timer = (u5.l_2)target;
        timer.d.a(new o1.b_2(timer, 2));
        return;
      }

      case 7:
        ((d7.i_2.c_2) target).a();
        return;

      case 8: {
        final rc.d_2 owner = (rc.d_2)target;
        Object obj = rc.d_2.m;
        owner.a(false);
        return;
      }

      case 9: {
        final OnboardingView onboardingView = (OnboardingView)target;
        int defaultPage = OnboardingView.DEFAULT_PAGE;
        final CircularProgressIndicator circularProgressIndicator = onboardingView.binding.progress;
        final int progress = circularProgressIndicator.getProgress();
        final int nextItem = onboardingView.binding.pager.getCurrentItem() + 1;
        final int size = onboardingView.pages.size();
        // The target percent is nextItem over the last index: with 4 pages and item 0 showing,
        // 1/3*100 rounds to 33, and moving to item 3 gives 100.
        final int targetProgress = kotlin.math.MathKt.roundToInt(((float)nextItem / (size - 1)) * 100.0f);
        final PropertyAnimatorEcho setup = PropertyAnimatorEcho.INSTANCE;
        final long duration = circularProgressIndicator.getResources().getInteger(android.R.integer.config_shortAnimTime);
        final NoOpViewAction beforeAnimation = NoOpViewAction.instance;
        final ViewNoOpAction afterAnimation = ViewNoOpAction.INSTANCE;

        // Progress is animated linearly over the platform short animation time and starts
        // alongside the pager animation below rather than before it.
        final ValueAnimator ofInt = ValueAnimator.ofInt(progress, targetProgress);
        ofInt.setDuration(duration);
        ofInt.addUpdateListener(new ProgressUpdateListener(circularProgressIndicator, 0));
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.addListener(new ProgressAnimationListener(beforeAnimation, circularProgressIndicator, afterAnimation));
        ofInt.start();

        final ViewPager2 pager = onboardingView.binding.pager;
        // Because targetItem is the current item plus one, the pager animation spans exactly one
        // page width, e.g. 0 to 1080 for a 1080-pixel pager, covered in 400 ms with
        // accelerate-decelerate easing.
        final int targetItem = onboardingView.binding.pager.getCurrentItem() + 1;
        final int width = onboardingView.binding.pager.getWidth();
        final AccelerateDecelerateInterpolator decelerateInterpolator = new AccelerateDecelerateInterpolator();
        final UnitSupplier callback = UnitSupplier.INSTANCE;

        // scrolls the pager to the next page by fake-dragging over the animated offset
        final ValueAnimator ofInt2 = ValueAnimator.ofInt(0, (targetItem - pager.getCurrentItem()) * width);
        // A new IntRef is created on each run, so each pager animation keeps its own value in it.
        final kotlin.jvm.internal.Ref.IntRef dragger = new kotlin.jvm.internal.Ref.IntRef();
        ofInt2.addUpdateListener(new FakeDragUpdateListener(dragger, pager));
        ofInt2.addListener(new PagerSettleListener(pager, callback));
        ofInt2.setInterpolator(decelerateInterpolator);
        ofInt2.setDuration(400L);
        ofInt2.start();

        return;
      }
      default: {
        Function0 function0 = (Function0)target;
        PlayerFragment.Companion companion = PlayerFragment.companion;
        function0.invoke();
        return;
      }
    }
  }
}
