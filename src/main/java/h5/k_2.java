package h5;

import com.github.terrakok.cicerone.ResultListener;

/** Cicerone's ResultListener under the short name the home screen implements: a = onResult. */
public interface k_2 extends ResultListener {
    void a(Object data);

    @Override
    default void onResult(Object data) {
        a(data);
    }
}
