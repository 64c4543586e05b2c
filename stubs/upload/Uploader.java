// Stand-in for a library's uploader internals (not identified, not available here): only the member a branch of app/dispatch/DeferredTaskRunner calls.
package upload;

import config.ConfigResult;

public interface Uploader {
    void upload(String name, ConfigResult config);
}
