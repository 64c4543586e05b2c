/*
 * Mutable holder for one boolean, read and written through its public field.
 */
package app.split;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
