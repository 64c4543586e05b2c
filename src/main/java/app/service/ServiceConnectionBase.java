package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.aidl.ServiceBindingHandle;

/** A service connection that hands the connected service on as a ServiceStub. */
public abstract class ServiceConnectionBase implements ServiceConnection {

    public abstract void onServiceConnected(ComponentName name, ServiceStub service);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onServiceConnected(name, new ServiceStub(ServiceBindingHandle.asInterface(service), name));
    }
}
