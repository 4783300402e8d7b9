/*
 * Builds one Koin module when the class initializes, taking its definitions from a
 * LambdaDispatcher constructed with 21.
 */
package app.core;

import app.di.modules.LambdaDispatcher;

import org.koin.dsl.ModuleDSLKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class ServiceHolder {
    @NotNull
    public static final Module lazyProvider = ModuleDSLKt.module(false, new LambdaDispatcher(21));
}
