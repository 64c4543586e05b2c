/*
 * Abstract fragment base whose final r() always returns 9 here.
 */
package app.base;

import androidx.fragment.app.x_2;

public abstract class BaseFragment extends x_2 {
    @Override
    public final int r() {
        return 9;
    }
}
