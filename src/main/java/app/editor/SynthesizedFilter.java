/*
 * Enum of three constants with no fields or methods.
 */
package app.editor;

public enum SynthesizedFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
