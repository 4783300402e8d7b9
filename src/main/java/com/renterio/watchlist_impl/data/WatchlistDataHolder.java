/*
 * Exposes one static Koin Module, built once at class load from the ManageLambdaDispatcher(9)
 * declaration block, with false passed as the first argument of ModuleDSLKt.module.
 */
package com.renterio.watchlist_impl.data;

import org.koin.dsl.ModuleDSLKt;

import com.renterio.vrp_impl.ui.manage.edit.ManageLambdaDispatcher;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class WatchlistDataHolder {

    @NotNull
    public static final Module repository = ModuleDSLKt.module(false, new ManageLambdaDispatcher(9));
}
