/*
 * Immutable pair of two nullable values with value equality. equals compares both parts with
 * null-aware checks, hashCode combines their hashes with XOR, and toString prints Pair{first
 * second}.
 */
package app.util;

import androidx.annotation.NonNull;

public final class Pair2<F, S> {
    public final F first;
    public final S second;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        } else {
            Pair2<?, ?> p = (Pair2) o;
            // Any object that is not a Pair2, including null, is unequal. Generic types are
            // erased, so the values alone decide.
            return androidx.core.util.ObjectsCompat.equals(p.first, this.first) && androidx.core.util.ObjectsCompat.equals(p.second, this.second);
        }
    }

    @Override
    public final int hashCode() {
        F f = this.first;
        int hash1 = f == null ? 0 : f.hashCode();

        S s = this.second;
        int hash2 = s == null ? 0 : s.hashCode();
        // XOR makes swapped pairs share a hash: (a, b) and (b, a) collide, and a pair whose two
        // parts have equal hashes gets 0.
        return hash1 ^ hash2;
    }

    @Override
    @NonNull
    public final String toString() {
        return android.support.v4.media.b_2.a("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
    }

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
