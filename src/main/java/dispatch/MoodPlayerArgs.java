/*
 * Offers one shared creator that builds a new PaywallFragment, with no arguments, on each call to
 * j.
 */
package dispatch;

import mood.PaywallFragment;

/** Creates the chores mood player. */
public final class MoodPlayerArgs implements i5.d_2 {
    public static final MoodPlayerArgs INSTANCE = new MoodPlayerArgs();

    private MoodPlayerArgs() {
    }

    @Override
    public Object j(Object factory) {
        return new PaywallFragment();
    }
}
