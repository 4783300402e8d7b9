/*
 * Exposes one Koin module, built at class load with eager creation off, whose definitions come
 * from ModuleRegistrar(29).
 */
package app.di19;

import org.koin.dsl.ModuleDSLKt;

import app.di15.ModuleRegistrar;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class ProjectionModule {
    @NotNull
    public static final Module instance = ModuleDSLKt.module(false, new ModuleRegistrar(29));
}
