package navigation;

/** Cicerone's Screen under the name FragmentObserver reads a deep link's screen as. */
public interface Destination extends com.github.terrakok.cicerone.Screen {
}
