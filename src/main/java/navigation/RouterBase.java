package navigation;

/** Cicerone's Router under the name artist2.ActionClickListener reads; first of the router aliases, which extend one another so one router stands under all. */
public class RouterBase extends com.github.terrakok.cicerone.Router {
}
