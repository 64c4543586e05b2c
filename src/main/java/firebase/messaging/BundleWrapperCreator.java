/*
 * Rebuilds a RemoteMessage from a parcel by walking its fields up to the end position that the
 * header read returns. If field 2 never appears, the message is built with a null bundle; newArray
 * only sizes a RemoteMessage array.
 */
package firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

import serialization.ParcelReader;

public final class BundleWrapperCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    Bundle bundle = null;
    int end = ParcelReader.readHeader(parcel);
    // Field 2 holds the bundle; every other field is skipped.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Casting to char keeps the header's low 16 bits as the field id; a header of 0x00040002,
      // for example, selects field 2.
      if ((char) header != 2) {
        ParcelReader.skipField(parcel, header);
      } else {
        bundle = ParcelReader.readBundle(parcel, header);
      }
    }
    ParcelReader.checkEnd(parcel, end);
    return new RemoteMessage(bundle);
  }

  public final Object[] newArray(int i) {
    return new RemoteMessage[i];
  }
}
