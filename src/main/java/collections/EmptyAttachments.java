package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list (kotlin.collections.CollectionsKt.emptyList()) under the name that the code reads it by. */
public final class EmptyAttachments {
    public static final List empty = CollectionsKt.emptyList();
    public static final List EMPTY_LIST = empty;
    public static final List INSTANCE = empty;

    private EmptyAttachments() {
    }
}
