/*
 * Exposes one dependency module, built by PeltedorHelpersKt.buildModule from DiModuleFunction(2),
 * through a static LazyValue set when the class initialises.
 */
package app.di20;

import app.di9.PeltedorHelpersKt;

import app.core.keys.DiModuleFunction;

import lazy.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class FacebookScopeHolder {

    @NotNull
    public static final LazyValue provider = PeltedorHelpersKt.buildModule(new DiModuleFunction(2));
}
