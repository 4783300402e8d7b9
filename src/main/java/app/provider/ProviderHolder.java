/*
 * Exposes one shared LazyValue module, built during class initialization by passing
 * DiModuleDefinition(26) to buildModule.
 */
package app.provider;

import app.di.DiModuleDefinition;
import app.di9.PeltedorHelpersKt;

import lazy.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class ProviderHolder {

    @NotNull
    public static final LazyValue lazyModule = PeltedorHelpersKt.buildModule(new DiModuleDefinition(26));
}
