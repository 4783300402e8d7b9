/*
 * Exposes two DAO operations as one Kotlin Function1, chosen by functionId. Id 0 casts the
 * argument to Continuation and returns what WatchlistDao.DefaultImpls.clear gives for this DAO.
 * Any other id casts it to X.a_2, hands it to loadAssetsForWatchlists and returns Unit.
 */
package com.renterio.watchlist_impl.data.local.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class WatchlistDaoFunction implements Function1 {
    public final int functionId;
    public final WatchlistDaoImpl dao;

    public WatchlistDaoFunction(WatchlistDaoImpl watchlistDaoImpl, int i) {
        this.functionId = i;
        this.dao = watchlistDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                Continuation continuation = (Continuation) obj;
                WatchlistDaoImpl watchlistDaoImpl = this.dao;
                return WatchlistDao.DefaultImpls.clear(watchlistDaoImpl, continuation);
            // Every id other than 0 lands here, so ids 1 and 5 behave the same. An argument of
            // another type fails the cast with a ClassCastException.
            default:
                X.a_2 assetsByWatchlistId = (X.a_2) obj;
                this.dao.loadAssetsForWatchlists(assetsByWatchlistId);
                return Unit.INSTANCE;
        }
    }
}
