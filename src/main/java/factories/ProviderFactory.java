package factories;

/** Stands for Dagger's {@code Factory}: the modules implementing it keep only their static provide methods. */
public interface ProviderFactory {
}
