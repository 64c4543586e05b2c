package app.dispatch;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Room's {@code androidx.room.RoomOpenHelper} (with its Delegate and ValidationResult) under the names that the code uses. */
public class k0_2 extends RoomOpenHelper {

    public k0_2(DatabaseConfiguration configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /** Room's {@code RoomOpenHelper.Delegate} under the name that the code extends. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }
    }

    /** Room's {@code RoomOpenHelper.ValidationResult} under the name that the code builds. */
    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
