/*
 * Empty subclass of TextFiles, so its static writeText and readText can also be called through
 * FileHelpers.
 */
package eg;

public class FileHelpers extends TextFiles {
}
