package app.arch;

import com.github.terrakok.cicerone.androidx.Creator;

/** Cicerone's androidx Creator under the name TaskDispatcher implements: createFragment = create. */
@SuppressWarnings("rawtypes")
public interface Function extends Creator {
    Object createFragment(Object argument);

    @Override
    default Object create(Object argument) {
        return createFragment(argument);
    }
}
