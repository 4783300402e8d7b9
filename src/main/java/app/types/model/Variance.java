/*
 * Three variance constants whose toString returns their presentation text instead of the constant
 * name: in, out, or empty for INV. Use name() to get the constant name.
 */
package app.types.model;

import org.jetbrains.annotations.NotNull;

public enum Variance {
    IN("in"),
    OUT("out"),
    INV("");

    @NotNull
    private final String presentation;

    Variance(String presentation) {
        this.presentation = presentation;
    }

    @Override
    @NotNull
    public final String toString() {
        return this.presentation;
    }
}
