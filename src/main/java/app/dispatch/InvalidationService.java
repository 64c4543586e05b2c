/*
 * Receives calls on the service side of a binder interface and dispatches them by transaction code
 * to the subclass, which onTransact casts to MultiInstanceInvalidationService$b, so only that
 * subclass can be used. The constructor attaches this object under the descriptor, letting
 * in-process callers obtain it directly.
 */
package app.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class InvalidationService extends Binder implements IInterface {

  public InvalidationService() {
    attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code,
                                  Parcel data,
                                  Parcel reply,
                                  int flags) throws RemoteException {

    if (code == INTERFACE_TRANSACTION) {
      reply.writeString("androidx.room.IMultiInstanceInvalidationService");
      return true;
    }

    switch (code) {
      // Code 3 reads an int and then a string array, in the order the caller wrote them, calls a,
      // and writes nothing to reply.
      case 3: {
        data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");

        int _arg0 = data.readInt();
        String[] _arg1 = data.createStringArray();
        ((MultiInstanceInvalidationService$b)this).a(_arg0, _arg1);
        return true;
      }

      case 2: {
        data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        InvalidationCallback _arg0 = InvalidationCallback.Stub.asInterface(data.readStrongBinder());
        int _arg1 = data.readInt();
        MultiInstanceInvalidationService$b r = (MultiInstanceInvalidationService$b)this;

        // Unregistering the callback and removing key _arg1 from this$0.b both happen under the
        // lock on this$0.c, so no other block locking this$0.c sees one change without the other.
        synchronized(r.this$0.c) {
          r.this$0.c.unregister(_arg0);
          r.this$0.b.remove(Integer.valueOf(_arg1));
        }

        reply.writeNoException();
        return true;
      }

      case 1: {
        data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        InvalidationCallback _arg0 = InvalidationCallback.Stub.asInterface(data.readStrongBinder());
        String _arg1 = data.readString();
        // Code 1 sends v's int result after writeNoException, and the calling side reads them in
        // that order.
        int _result = ((MultiInstanceInvalidationService$b)this).v(_arg0, _arg1);
        reply.writeNoException();
        reply.writeInt(_result);
        return true;
      }

      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
