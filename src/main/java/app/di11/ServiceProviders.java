/*
 * Holds one Koin module, built once when the class loads by passing a KoinModuleLambda to
 * PeltedorHelpersKt.buildModule.
 */
package app.di11;

import org.koin.core.module.Module;

import app.di9.PeltedorHelpersKt;

import app.di.modules3.KoinModuleLambda;

import org.jetbrains.annotations.NotNull;

public final class ServiceProviders {
    @NotNull
    public static final Module sharedCache = PeltedorHelpersKt.buildModule(new KoinModuleLambda(7));
}
