/*
 * Single-method contract mapping one int index to another int index.
 */
package app.split;

public interface IntMapper {
    int mapIndex(int index);
}
