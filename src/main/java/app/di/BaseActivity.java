/*
 * Abstract activity-level injection type with no members: it joins MainActivityInjector, Hilt's
 * ActivityComponent and several entry-point interfaces.
 */
package app.di;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseActivity implements MainActivityInjector, pf.a_2.a_3, dagger.hilt.android.internal.managers.f.a_2,
        ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, rf.a_2 {
}
