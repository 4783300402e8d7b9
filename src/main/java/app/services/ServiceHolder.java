/*
 * Exposes one shared, lazily built service module, created by handing a ModuleLambda to
 * buildModule.
 */
package app.services;

import di.ModuleHelpersKt;
import app.di.modules2.ModuleLambda;

import org.jetbrains.annotations.NotNull;

public final class ServiceHolder {
    @NotNull
    public static final lazyvalues.LazyValue service = ModuleHelpersKt.buildModule(new ModuleLambda(8));
}
