/*
 * Immutable value pairing an integer id with a non-null title. Equality is by value: two choices
 * are equal only when both id and title match, and the hash combines the same two fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class Choice {
    public final int id;
    public final String title;

    public Choice(int id, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) p;
        if (this.id != choice.id) {
            return false;
        }
        return Intrinsics.areEqual(this.title, choice.title);
    }

    @Override public final int hashCode() {
        // The hash is title.hashCode() plus 31 times the id; for id 2 and title "a" (hash 97) this
        // gives 97 + 62 = 159.
        int id = Integer.hashCode(this.id) * 31;
        return this.title.hashCode() + id;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Choice(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }
}
