/*
 * Holds one process-wide dependency container, built once during class initialization and shared
 * by every caller.
 */
package app.di3;

import app.di9.PeltedorHelpersKt;

import injection.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class DependencyProvider {
    @NotNull
    public static final LazyValue dependencies;

    static {
        // createLazy receives a DependencyDefinitions built with 0, and its result is stored as
        // the single shared value.
        dependencies = PeltedorHelpersKt.createLazy(new DependencyDefinitions(0));
    }
}
