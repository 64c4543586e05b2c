// Stand-in for the Facebook SDK (not available here): its model-file directory under the name that the code calls; there is none.
package ondevice;

import java.io.File;

public class ModelFiles {
    public static File directory() {
        return null;
    }
}
