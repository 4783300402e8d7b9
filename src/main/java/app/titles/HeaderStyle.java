/*
 * Enum of two constants, TITLE and EMOJI, with no further members.
 */
package app.titles;

public enum HeaderStyle {
    TITLE,
    EMOJI
}
