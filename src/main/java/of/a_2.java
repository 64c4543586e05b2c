package of;

/** Hilt's {@code ActivityComponentBuilder} under the name that the activity builder implements. */
public interface a_2 extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
