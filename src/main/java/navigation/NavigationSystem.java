package navigation;

/** Cicerone's Cicerone under the name PreferencesModule and StorageModule read (see Navigation). */
public class NavigationSystem extends Navigation {
}
