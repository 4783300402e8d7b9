/*
 * Exposes one process-wide LazyValue, built once at class initialization by passing a
 * LambdaDispatcher to buildModule.
 */
package app.holders;

import app.di.modules.LambdaDispatcher;

import app.di9.PeltedorHelpersKt;

import util.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class SharedCache {

    @NotNull
    public static final LazyValue sharedCache =
            PeltedorHelpersKt.buildModule(new LambdaDispatcher(16));
}
