package app.tasks;

/** A gms Tasks listener under the name that TaskDispatcher implements; it declares nothing that the code calls. */
public interface OnCanceledListener {
}
