package util;

/** A listener interface that SwitchingCallback implements under this name; nothing in the tree declares or calls a member of it. */
public interface Listeners {
    interface OnSelectionListener {
    }
}
