/*
 * Holds one Koin module, built at class load from kt.a_2 with argument 9.
 */
package app.logging;

import org.koin.dsl.ModuleDSLKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class LoggerHolder {
    @NotNull
    public static final Module logger = ModuleDSLKt.module(false, new kt.a_2(9));
}
