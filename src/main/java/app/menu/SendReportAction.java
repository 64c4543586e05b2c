/*
 * Click handler that opens an email app to write to support, then closes the menu sheet. It builds
 * a SEND_MULTIPLE plain-text intent with the support title as subject and a recipient chosen by
 * the stored plan. It pins the intent to a matching installed app when one is found, then starts
 * it. If starting fails, EmailClientErrorNotifier is invoked instead.
 */
package app.menu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.norrebex.gradientmusic.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.storage.EmailClientErrorNotifier;
import app.storage.PreferenceStore;
import kotlin.Unit;
import kotlin.collections.EmptyIterator;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import y.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendReportAction extends Lambda implements Function1 {
    public final MenuBottomSheetFragment fragment;

    public SendReportAction(MenuBottomSheetFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        View it = (View) value;
        Intrinsics.g(it, "it");
        Context context = this.fragment.requireContext();
        String subject = this.fragment.requireContext().getString(R.string.title_support);
        Intrinsics.f(subject, "requireContext().getString(R.string.title_support)");
        PreferenceStore preferences = this.fragment.preferencesManager;
        if (preferences != null) {
            // The plan is read with default "basic"; only the exact value "pro" selects the pro
            // address, so "basic", a missing key or any other value gives the regular one.
            boolean isPro = Intrinsics.areEqual(preferences.getString("isPro", "basic"), "pro");
            EmptyList attachments = EmptyList.INSTANCE;
            Intrinsics.g(attachments, "attachments");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.setType("text/plain");
            // The recipient extra is a one-element array holding the address chosen above.
            intent.putExtra("android.intent.extra.EMAIL", isPro ? new String[]{context.getResources().getString(R.string.report_form_email_pro)} : new String[]{context.getResources().getString(R.string.report_form_email)});
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", "");
            context.getPackageName();
            ArrayList imageUris = new ArrayList();
            Objects.requireNonNull((EmptyIterator) attachments.iterator());

            if (!imageUris.isEmpty()) {
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", imageUris);
            }

            // MATCH_DEFAULT_ONLY limits the candidates to activities that accept the default
            // category, the ones startActivity could launch.
            List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 65536);
            Intrinsics.f(resolveInfoList, "context.packageManager.q\u2026nager.MATCH_DEFAULT_ONLY)");

            // Only the first candidate whose package name passes the ".gm" check is taken; with
            // none, the intent stays unpinned and the system decides which app handles it.
            for (ResolveInfo resolveInfo : resolveInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                Intrinsics.f(packageName, "resolveInfo.activityInfo.packageName");
                if (qg.r_2.f(packageName, ".gm", false)) {
                    intent.setPackage(resolveInfo.activityInfo.packageName);
                    break;
                }
            }

            EmailClientErrorNotifier emailClientErrorNotifier = new EmailClientErrorNotifier(context);

            try {
                Collection activities = context.getPackageManager().queryIntentActivities(intent, 0);
                Intrinsics.f(activities, "packageManager.queryIntentActivities(intent, 0)");
                activities.isEmpty();
                intent.addFlags(268435456);
                context.startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                emailClientErrorNotifier.invoke();
            }

            // The sheet is dismissed whether or not the email app opened.
            this.fragment.dismiss();
            return Unit.INSTANCE;
        } else {
            // preferencesManager must be set before a click; null ends in a throw, and no intent
            // is sent.
            Intrinsics.p("preferencesManager");
            throw null;
        }
    }
}
