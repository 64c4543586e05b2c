/*
 * Binder stub that reads flag lookups from a Parcel and answers them. Transaction 1 passes a
 * binder to init. Codes 2 to 5 read a key, a typed default value and an int, call the matching
 * boolean, int, long or string getter on the implementation, and write the result after a
 * no-exception marker. The stub registers its own descriptor, so callers must write that
 * descriptor first.
 */
package flags.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class FlagProviderStub extends Binder implements IInterface {
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above the user transaction range are offered to Binder first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Parcel.enforceInterface throws SecurityException if the caller's descriptor token
            // differs from the one registered in the constructor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        y8.c_2 impl = (y8.b_2) this;
        if (code == 1) {
            // Init sends no value back, only the no-exception marker.
            impl.init(w8.a_2.a_3.a2(data.readStrongBinder()));
            reply.writeNoException();
        } else if (code == 2) {
            String key = data.readString();
            int def = g9.b_2.a;
            // The reads follow the writer's order: key, then the default as an int where any
            // nonzero value means true, then the trailing int. The boolean result goes back as 1
            // or 0.
            int result = impl.getBooleanFlagValue(key, data.readInt() != 0, data.readInt()) ? 1 : 0;
            reply.writeNoException();
            reply.writeInt(result);

        } else if (code == 3) {
            int result = impl.getIntFlagValue(data.readString(), data.readInt(), data.readInt());
            reply.writeNoException();
            reply.writeInt(result);

        } else if (code == 4) {
            long result = impl.getLongFlagValue(data.readString(), data.readLong(), data.readInt());
            reply.writeNoException();
            reply.writeLong(result);

        } else if (code == 5) {
            String result = impl.getStringFlagValue(data.readString(), data.readString(), data.readInt());
            reply.writeNoException();
            reply.writeString(result);

        } else {
            // Returning false tells Binder the code was not handled.
            handled = false;
        }

        return handled;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public FlagProviderStub() {
        // Registers the descriptor that getInterfaceDescriptor returns and that
        // queryLocalInterface matches, so in-process callers get this object directly.
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }
}
