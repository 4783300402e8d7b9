/*
 * Builds its dependency module once at class load and keeps the resulting LazyValue in a static
 * field.
 */
package app.modules.misc;

import app.di.module.LazyValue;
import app.di9.PeltedorHelpersKt;
import app.di3.ModuleDefinition;

import org.jetbrains.annotations.NotNull;

public final class MiscModule {
    @NotNull
    public static final LazyValue module;

    static {
        module = PeltedorHelpersKt.buildModule(new ModuleDefinition(17));
    }
}
