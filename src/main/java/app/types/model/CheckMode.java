/*
 * Choice passed to withCheckMode and returned by TypeSystemContext.getMode.
 */
package app.types.model;

public enum CheckMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
