/*
 * Client-side proxy for Android Binder calls. A caller gets a request Parcel headed by the
 * interface token from obtainRequestParcel, fills it, then passes it with a transaction code to
 * one of the transact methods, each of which recycles the request Parcel. Two-way calls wait for a
 * reply and rethrow any exception the remote side wrote into it. One-way calls pass flag 1
 * (FLAG_ONEWAY) and return without a reply.
 */
package app.media;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final String descriptor;
    public final int flags;
    public final IBinder remote;

    public RemoteProxy(IBinder binder, String str, int i) {
        this.flags = i;
        this.remote = binder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.flags) {
            case 0:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public final Parcel obtainRequestParcel() {
        switch (this.flags) {
            case 0:
                Parcel obtain = Parcel.obtain();
                // The receiving Binder checks this token to confirm the request is meant for its
                // interface.
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    public final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            // readException rethrows an exception the remote side wrote into the reply, before any
            // result is read.
            obtain.readException();
            // The reply goes to the caller, who must recycle it; it is recycled here when a
            // RuntimeException escapes.
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final void transactOnewaySafe(int i, Parcel parcel) {
        try {
            try {
                this.remote.transact(i, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable t) {
            // A checked RemoteException from transact passes through sneakyThrow unchanged, even
            // though the method declares no throws clause.
            throw sneakyThrow(t);
        }
    }

    public final void transactAndReadSafe(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            // The reply carries no result, so both Parcels are recycled after any remote exception
            // has been rethrown.
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public final void transactOneway(int i, Parcel parcel) {
        try {
            try {
                this.remote.transact(i, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
