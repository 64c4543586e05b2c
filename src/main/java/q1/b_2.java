package q1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's {@code androidx.room.util.CursorUtil} under the name that the code calls; each member hands on to it. */
public final class b_2 {
    private b_2() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
