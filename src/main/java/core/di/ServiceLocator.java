/*
 * Holds one Koin module, built eagerly when the class loads, whose declarations come from
 * LambdaDispatcher.
 */
package core.di;

import app.di.modules.LambdaDispatcher;

import org.koin.dsl.ModuleDSLKt;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class ServiceLocator {

    @NotNull
    public static final Module lazyInstance = ModuleDSLKt.module(false, new LambdaDispatcher(7));
}
