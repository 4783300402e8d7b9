/*
 * Builds one module value from ModuleDefinition(6) at class initialization and keeps it in a
 * static final field.
 */
package di;

import app.di3.ModuleDefinition;
import app.di9.PeltedorHelpersKt;

import org.jetbrains.annotations.NotNull;

import lazy.LazyValue;

public final class LazyHolder {
    @NotNull
    public static final LazyValue lazyValue = PeltedorHelpersKt.buildModule(new ModuleDefinition(6));
}
