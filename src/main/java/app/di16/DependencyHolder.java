/*
 * Holds one Koin module, built at class load from kt.a_2 with argument 7.
 */
package app.di16;

import org.koin.dsl.ModuleDSLKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class DependencyHolder {
    @NotNull
    public static final Module instance = ModuleDSLKt.module(false, new kt.a_2(7));
}
