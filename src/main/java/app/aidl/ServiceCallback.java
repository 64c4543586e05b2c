package app.aidl;

import android.os.IInterface;

/** The callback interface that a client hands to a bound service. */
public interface ServiceCallback extends IInterface {
}
