/*
 * Enum of three constants with no fields or methods.
 */
package app.editor;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE
}
