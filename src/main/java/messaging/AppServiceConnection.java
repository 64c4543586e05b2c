package messaging;

/** FCM's WithinAppServiceConnection names (package-private in the library) under the name that TaggedDispatcher uses: a bind request that is finished once its task completes. */
public abstract class AppServiceConnection {
    public abstract static class BindRequest {
        public abstract void finish();
    }
}
