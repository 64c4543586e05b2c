package components;

/** Hilt's {@code ViewComponentBuilder} under the name that the view builder implements. */
public interface ViewComponent extends of.e_2 {
}
