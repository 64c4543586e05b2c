package app.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The interface of a bound service's binder, as the service connections use it: initialize asks the service to get ready. */
public interface ServiceBindingHandle extends IInterface {
    String DESCRIPTOR = "app.aidl.ServiceBindingHandle";

    void initialize() throws RemoteException;

    /** The binder's own handle when it is local, else a proxy that calls it across processes. */
    static ServiceBindingHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ServiceBindingHandle) {
            return (ServiceBindingHandle) local;
        }
        return new Proxy(binder);
    }

    final class Proxy implements ServiceBindingHandle {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void initialize() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
