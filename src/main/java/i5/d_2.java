package i5;

import com.github.terrakok.cicerone.androidx.Creator;

/** Cicerone's androidx Creator under the short name the merged creator lambdas implement: j = create. */
@SuppressWarnings("rawtypes")
public interface d_2 extends Creator {
    Object j(Object argument);

    @Override
    default Object create(Object argument) {
        return j(argument);
    }
}
