/*
 * Holds one Koin module, built once when the class loads from the definition
 * DiModuleDefinition(11).
 */
package app.defaults;

import org.koin.dsl.ModuleDSLKt;

import app.di.DiModuleDefinition;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class DefaultsHolder {
    @NotNull
    public static final Module store = ModuleDSLKt.module(false, new DiModuleDefinition(11));
}
