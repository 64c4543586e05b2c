/*
 * Lets an object report whether it is in the checked state.
 */
package app.ui;

public interface Checkable {
    boolean isChecked();
}
