/*
 * Shows a short toast with the missing-email-client error when invoked. The captured context
 * supplies the string resource, and the call belongs on a Looper thread such as the main thread.
 */
package app.storage;

import android.content.Context;
import android.widget.Toast;

import com.norrebex.gradientmusic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;

public final class EmailClientErrorToast extends LambdaBase implements Function0 {

    public final Context context;

    public EmailClientErrorToast(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(context, R.string.error_could_not_found_email_client, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
