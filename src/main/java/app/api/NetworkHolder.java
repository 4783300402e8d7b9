/*
 * Exposes one shared, lazily built module value, created by handing a ModuleLambda to buildModule.
 */
package app.api;

import di.ModuleHelpersKt;
import app.di.modules2.ModuleLambda;

import org.jetbrains.annotations.NotNull;

public final class NetworkHolder {
    @NotNull
    public static final lazyvalues.LazyValue api = ModuleHelpersKt.buildModule(new ModuleLambda(7));
}
