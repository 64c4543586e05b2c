/*
 * Runnable that passes one captured flag to every listener its owner holds, calling onResult on
 * each one in list order.
 */
package billing;

import java.util.ArrayList;
import java.util.Iterator;

import checks.NullChecks;

public final class ListenerNotifyTask implements Runnable {
    public final RevenueCatSubscriptions owner;
    public final boolean enabled;

    public ListenerNotifyTask(RevenueCatSubscriptions revenueCatSubscriptions, boolean enabled) {
        this.owner = revenueCatSubscriptions;
        this.enabled = enabled;
    }

    public final void run() {
        RevenueCatSubscriptions revenueCatSubscriptions = this.owner;
        boolean enabled = this.enabled;
        NullChecks.checkParameter(revenueCatSubscriptions, "this$0");
        // The ArrayList iterator is fail-fast, so a listener that adds or removes listeners inside
        // onResult can break this loop.
        Iterator<CompletionListener> it = ((ArrayList<CompletionListener>) revenueCatSubscriptions.listeners).iterator();
        while (it.hasNext()) {
            it.next().onResult(enabled);
        }
    }
}
