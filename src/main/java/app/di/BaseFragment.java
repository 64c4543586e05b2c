/*
 * Empty abstract type joining four interfaces that its subclasses must implement.
 */
package app.di;

public abstract class BaseFragment implements mf.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, rf.a_2 {
}
