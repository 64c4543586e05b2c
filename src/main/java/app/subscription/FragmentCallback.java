/*
 * One-method interface that passes a SubscriptionFragment through onFragmentReady.
 */
package app.subscription;

public interface FragmentCallback {
    void onFragmentReady(SubscriptionFragment fragment);
}
