/*
 * Builds one Koin module when the class loads by passing DiModuleFunction(29) to buildModule, and
 * exposes it as secondaryProvider.
 */
package providers.secondary;

import app.di9.PeltedorHelpersKt;
import app.core.keys.DiModuleFunction;

import org.koin.core.module.Module;

import org.jetbrains.annotations.NotNull;

public final class SecondaryProviders {
    @NotNull
    public static final Module secondaryProvider = PeltedorHelpersKt.buildModule(new DiModuleFunction(29));
}
