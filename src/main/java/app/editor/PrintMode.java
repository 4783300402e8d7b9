/*
 * Enum of three constants with no fields or methods.
 */
package app.editor;

public enum PrintMode {
    PRETTY,
    DEBUG,
    NONE
}
