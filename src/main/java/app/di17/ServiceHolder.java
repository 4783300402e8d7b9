/*
 * Exposes one static Koin Module, obtained when the class loads by passing a ModuleRegistrar to
 * lazyValue.
 */
package app.di17;

import app.di15.ModuleRegistrar;
import app.di9.PeltedorHelpersKt;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;

public final class ServiceHolder {
    @NotNull
    public static final Module service = PeltedorHelpersKt.lazyValue(new ModuleRegistrar(23));
}
