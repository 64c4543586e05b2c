/*
 * Exposes a public static final array of ten integer ids.
 */
package app.base;

public final class ResourceIds extends ResourceIdsBase {

    public static final int[] ids = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
