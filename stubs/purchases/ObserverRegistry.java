// Stand-in for a billing library's observer list (not available here): only the list that a branch of app/dispatch/CallbackRunner reads.
package purchases;

import java.util.ArrayList;
import java.util.List;

public class ObserverRegistry {
    public final List<Object> observers = new ArrayList<>();
}
