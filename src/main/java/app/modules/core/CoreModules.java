/*
 * Joins a module built here with CoreModule.module into one list, and reading that field first
 * loads CoreModule.
 */
package app.modules.core;

import app.di.module.LazyValue;
import app.di9.PeltedorHelpersKt;
import app.di3.ModuleDefinition;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CoreModules {
    @NotNull
    public static final List<LazyValue> modules = PeltedorHelpersKt.buildModule(new ModuleDefinition(14)).plus(CoreModule.module);
}
