package g4;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineDispatcher;

/** Room's CoroutinesRoomKt dispatcher getters under the names that the code calls: primary = transaction, secondary = query. */
public final class DispatchTargets {
    private DispatchTargets() {
    }

    public static CoroutineDispatcher primaryTarget(RoomDatabase db) {
        return CoroutinesRoomKt.getTransactionDispatcher(db);
    }

    public static CoroutineDispatcher secondaryTarget(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }
}
