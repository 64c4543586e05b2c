package app.di;

/**
 * fragment stays null after construction; the constructor only stores the three parent components.
 */
public final class FragmentCImpl implements of.c_2 {
    public androidx.fragment.app.o_2 fragment;

    public final AppComponent appComponent;

    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponent appComponent, SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
        this.appComponent = appComponent;
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }
}
