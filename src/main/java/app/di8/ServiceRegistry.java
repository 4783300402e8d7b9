/*
 * Builds one Koin module when the class initializes, taking its definitions from a
 * LambdaDispatcher constructed with 18.
 */
package app.di8;

import app.di.modules.LambdaDispatcher;

import org.koin.dsl.ModuleDSLKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class ServiceRegistry {
    @NotNull
    public static final Module instance = ModuleDSLKt.module(false, new LambdaDispatcher(18));
}
