/*
 * Abstract type joining the listed view-model component interfaces; it declares nothing itself.
 */
package app.di;

public abstract class BaseFragmentInjector implements pf.c_2.a_2, dagger.hilt.android.components.ViewModelComponent, rf.a_2 {
}
