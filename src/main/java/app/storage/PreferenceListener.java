package app.storage;

/**
 * Told after each PreferenceStore write; it re-reads whatever keys it cares about.
 */
public interface PreferenceListener {

    void onChanged();
}
