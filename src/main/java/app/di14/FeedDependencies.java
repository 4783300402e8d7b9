/*
 * Holds the LazyValue that buildModule returns for a KoinModuleLambda built with 28, created once
 * when the class initializes.
 */
package app.di14;

import app.di9.PeltedorHelpersKt;
import app.di.modules3.KoinModuleLambda;

import app.providers.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class FeedDependencies {

    @NotNull
    public static final LazyValue provider = PeltedorHelpersKt.buildModule(new KoinModuleLambda(28));
}
