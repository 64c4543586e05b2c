package services;

import navigation.Navigation;

/** The app component's navigation module: holds the app-wide Cicerone. */
public final class ServiceModule {
    public final Object navigation = new Navigation();
}
