package router;

/** Cicerone's Router under the name app.favorites.ClickHandler reads (sendResult). */
public class FragmentRouter extends h5.Router {
}
