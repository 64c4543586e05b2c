package vf;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list ({@code kotlin.collections.CollectionsKt.emptyList()}) under the name that the code reads it by. */
public final class EmptyAttachments {
    public static final List a = CollectionsKt.emptyList();

    private EmptyAttachments() {
    }
}
