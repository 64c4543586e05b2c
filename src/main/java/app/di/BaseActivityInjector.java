/*
 * Abstract type joining ApplicationInjector and the other listed interfaces, with no members.
 */
package app.di;

public abstract class BaseActivityInjector implements ApplicationInjector, nf.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, rf.a_2 {
}
