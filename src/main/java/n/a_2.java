package n;

/** AndroidX's arch Function under R8's name, as the merged map functions implement it. */
public interface a_2 extends androidx.arch.core.util.Function {
}
