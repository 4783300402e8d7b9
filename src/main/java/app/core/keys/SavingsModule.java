/*
 * Exposes one Koin module, built when the class loads with eager creation off, whose definitions
 * come from DiModuleFunction(0).
 */
package app.core.keys;

import org.koin.dsl.ModuleDSLKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class SavingsModule {
    @NotNull
    public static final Module instance = ModuleDSLKt.module(false, new DiModuleFunction(0));
}
