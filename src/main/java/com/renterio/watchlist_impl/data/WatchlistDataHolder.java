package com.renterio.watchlist_impl.data;

import Z9.n6_2;

import com.renterio.vrp_impl.ui.manage.edit.ManageLambdaDispatcher;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class WatchlistDataHolder {

    /**
     * A separate instance from the domain holder's: this one uses dispatcher id 9, the domain one
     * id 8.
     */
    @NotNull
    public static final Module repository = n6_2.b(new ManageLambdaDispatcher(9));
}
