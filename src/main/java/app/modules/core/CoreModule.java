/*
 * Builds a dependency module once, when the class loads, and exposes that single LazyValue
 * statically.
 */
package app.modules.core;

import app.di.module.LazyValue;
import app.di9.PeltedorHelpersKt;
import app.di3.ModuleDefinition;

import org.jetbrains.annotations.NotNull;

public final class CoreModule {
    @NotNull
    public static final LazyValue module;

    static {
        module = PeltedorHelpersKt.buildModule(new ModuleDefinition(15));
    }
}
