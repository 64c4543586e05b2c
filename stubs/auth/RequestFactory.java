// Stand-in for the Facebook SDK's login handler (not available here): only the members that a branch of app/dispatch/DeferredTaskRunner calls.
package auth;

import android.os.Bundle;

public interface RequestFactory {
    void prepare(RequestClient.Request request, Bundle extras);

    void handleSuccess(RequestClient.Request request, Bundle extras);

    void handleError(RequestClient.Request request, String type, String message, String code);
}
