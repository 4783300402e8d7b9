/*
 * Keeps one static, final LazyValue, built at class initialization by buildModule from a new
 * LambdaDispatcher.
 */
package app.config;

import app.common.LazyValue;
import app.di.modules.LambdaDispatcher;
import app.di9.PeltedorHelpersKt;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder {

    public static final @NotNull LazyValue config = PeltedorHelpersKt.buildModule(new LambdaDispatcher(26));
}
