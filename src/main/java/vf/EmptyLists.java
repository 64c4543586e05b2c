package vf;

import java.util.List;

/** Kotlin's {@code kotlin.collections.EmptyList} under the name that the code reads it by. */
public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
