package f1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** AndroidX's {@code androidx.lifecycle.viewmodel.CreationExtras} under R8's name; the code reads only {@code a_3.b}, its {@code Empty} object. */
public final class a_2 {
    private a_2() {
    }

    /** {@code CreationExtras.Empty} under R8's name. */
    public static final class a_3 {
        public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

        private a_3() {
        }
    }
}
