/*
 * Declares a binder interface with a single call carrying an array of table names, plus a Stub
 * whose asInterface returns the in-process implementation when the binder has one and otherwise
 * wraps the binder in a Proxy that marshals the call.
 */
package app.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {

  void onInvalidation(String[] tables) throws RemoteException;

  abstract class Stub extends Binder implements InvalidationCallback {

    public static final int defaultFlags = 0;

    public static InvalidationCallback asInterface(IBinder binder) {
      if (null == binder) {
        return null;
      }

      final IInterface local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");

      final InvalidationCallback callback;

      if (null == local || !(local instanceof InvalidationCallback)) {
        callback = new Proxy(binder);
      }
      else {
        callback = (InvalidationCallback)local;
      }

      return callback;
    }

    public static final class Proxy implements InvalidationCallback {

      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public final IBinder asBinder() {
        return remote;
      }

      @Override
      public final void onInvalidation(String[] tables) throws RemoteException {

        // The call goes out with code 1 and flag 1, the one-way flag, so transact returns without
        // waiting and no reply parcel is needed; the interface token written first is what the
        // receiving side checks.
        Parcel parcel = Parcel.obtain();

        try {
          parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
          parcel.writeStringArray(tables);

          // one-way transaction
          if (!remote.transact(1, parcel, null, 1)) {
            int flags = Stub.defaultFlags;
          }
        }
        finally {
          parcel.recycle();
        }
      }
    }
  }
}
