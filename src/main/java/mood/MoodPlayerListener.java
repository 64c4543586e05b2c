/*
 * Callback contract for receiving a PaywallFragment to bind to.
 */
package mood;

public interface MoodPlayerListener {
    void bindFragment(PaywallFragment fragment);
}
