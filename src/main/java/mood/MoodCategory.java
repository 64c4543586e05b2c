/*
 * Immutable value holding a category index, a non-null title and an int bg, with equality, hashing
 * and text form built over all three fields; CategoryAdapter uses it as its row item.
 */
package mood;

import kotlin.jvm.internal.Intrinsics;

public final class MoodCategory {

    public final int index;
    public final String title;
    public final int bg;

    public MoodCategory(int index, String title, int bg) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.index = index;
        this.title = title;
        this.bg = bg;
    }

    /**
     * Two categories are equal only when index, title and bg all match, with title compared by
     * value rather than identity.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoodCategory)) {
            return false;
        } else {
            MoodCategory item = (MoodCategory) other;
            if (this.index != item.index) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, item.title)) {
                return false;
            } else {
                return this.bg == item.bg;
            }
        }
    }

    public int hashCode() {
        var result = Integer.hashCode(index);
        // title can be dereferenced directly because the constructor rejects null.
        result = result * 31 + title.hashCode();
        return result * 31 + Integer.hashCode(bg);
    }

    public String toString() {
        return "MoodCategory(index=" + this.index + ", title=" + this.title + ", bg=" + this.bg + ')';
    }
}
