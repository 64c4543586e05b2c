/*
 * Connection that makes one call on a service and then lets it go. Once connected, it calls
 * initialize on the service's binder, ignores any RemoteException, and unbinds itself from the
 * stored context. A disconnect needs no handling.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class ServiceUnbinder extends ServiceConnectionBase {
    public final Context context;

    public ServiceUnbinder(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName name, ServiceStub service) {
        try {
            service.binder.initialize();
        } catch (RemoteException ignored) {
        }

        // Still runs after a RemoteException, so the connection never stays bound after first use.
        context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
