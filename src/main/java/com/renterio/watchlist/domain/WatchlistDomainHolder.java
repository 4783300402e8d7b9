/*
 * Holds one shared static value, built once when the class loads by passing
 * ManageLambdaDispatcher(8) to n6_2.b.
 */
package com.renterio.watchlist.domain;

import Z9.n6_2;

import com.renterio.vrp_impl.ui.manage.edit.ManageLambdaDispatcher;

import org.jetbrains.annotations.NotNull;

public final class WatchlistDomainHolder {

    @NotNull
    public static final wx.a_2 repository = n6_2.b(new ManageLambdaDispatcher(8));
}
