/*
 * Static helpers: isEnabled maps an id to a fixed flag, and create wraps an
 * AppComponent.SwitchingProvider for the given id.
 */
package app.di;

public final class ProviderFactory {
    /**
     * ids 1 to 3 give false and ids 4 and 5 give true. Any other id throws a NullPointerException
     * from throw null.
     */
    public static boolean isEnabled(int id) {
        switch (id) {
            case 1:
                return false;

            case 2:
                return false;

            case 3:
                return false;

            case 4:
                return true;

            case 5:
                return true;

            default:
                throw null;
        }
    }

    public static tf.a_2 create(AppComponent appComponent, int id) {
        return sf.a_2.a(new AppComponent.SwitchingProvider<>(appComponent, id));
    }
}
