package navigation;

import com.github.terrakok.cicerone.androidx.Creator;

/** Cicerone's androidx Creator under the name TaggedDispatcher implements (create). */
@SuppressWarnings("rawtypes")
public interface ScreenFactory extends Creator {
}
