package app.screen;

/** Cicerone's Screen under the name DeeplinkNavigation holds. */
public interface Screen extends navigation.Destination {
}
