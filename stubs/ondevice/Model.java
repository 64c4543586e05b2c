// Stand-in for the Facebook SDK (not available here): its on-device model under the name that the code builds; no weights are used.
package ondevice;

import java.util.Collections;
import java.util.Map;

public class Model {
    public static final Companion Companion = new Companion();
    public static final Map keyMapping = Collections.emptyMap();

    public Model(Map weights, Object unused) {
    }

    public static final class Companion {
    }
}
