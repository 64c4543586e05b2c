package deferred;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.ArrayList;
import java.util.List;

/** Crashlytics' AnalyticsDeferredProxy state (private in the library) under the name that the code reads: the current breadcrumb source and the handlers kept while it is disabled. */
public final class DeferredProxy {
    public volatile BreadcrumbSource source;
    public final List<BreadcrumbHandler> pendingHandlers = new ArrayList<>();

    public DeferredProxy(BreadcrumbSource source) {
        this.source = source;
    }
}
