/*
 * Exposes one dependency module, built by PeltedorHelpersKt.buildModule from DiModuleFunction(5),
 * through a static LazyValue that the static initialiser assigns once per class load.
 */
package app.di21;

import app.di9.PeltedorHelpersKt;

import app.core.keys.DiModuleFunction;

import lazy.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class SupportScopeHolder {

    @NotNull
    public static final LazyValue provider;

    static {
        provider = PeltedorHelpersKt.buildModule(new DiModuleFunction(5));
    }
}
