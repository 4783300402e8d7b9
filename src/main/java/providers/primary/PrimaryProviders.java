/*
 * Builds one Koin module when the class loads by passing DiModuleFunction(28) to buildModule, and
 * shares it as primaryProvider.
 */
package providers.primary;

import app.di9.PeltedorHelpersKt;
import app.core.keys.DiModuleFunction;

import org.koin.core.module.Module;

import org.jetbrains.annotations.NotNull;

public final class PrimaryProviders {
    @NotNull
    public static final Module primaryProvider = PeltedorHelpersKt.buildModule(new DiModuleFunction(28));
}
