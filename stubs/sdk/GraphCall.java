// Stand-in for the Facebook SDK's graph request callbacks (not available here): only what a branch of app/dispatch/CallbackRunner calls.
package sdk;

public class GraphCall {
    public interface Callback {
    }

    public interface ProgressCallback extends Callback {
        void onProgress();
    }
}
