package com.renterio.watchlist.domain;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments_api.models.InvestmentAsset;
import com.renterio.watchlist.domain.models.WatchlistIsEmpty;

import g4.B0_2;

import java.util.List;

import kotlin.Unit;

import lw.f_2;

import mw.k_2;

import org.jetbrains.annotations.NotNull;

/**
 * Store for watchlists and their assets. Each method ending in a continuation reports its outcome
 * as an Either whose left side is a Failure.
 */
public interface WatchlistRepository {
    @NotNull
    k_2 observeWatchlists();

    @NotNull
    k_2 observeWatchlist(@NotNull String watchlistId);

    @NotNull
    f_2<B0_2<InvestmentAsset>> observeWatchlistAssets(@NotNull String watchlistId);

    Object containsWatchlist(@NotNull String assetSymbol, @NotNull Cu.a_2<? super Either<? extends Failure, Boolean>> continuation);

    Object clearWatchlists(@NotNull Cu.a_2<? super Either<? extends Failure, Unit>> continuation);

    Object addAssets(@NotNull String watchlistId, @NotNull List<String> list, @NotNull Cu.a_2<? super Either<? extends Failure, Unit>> continuation);

    /**
     * On success the result is a WatchlistIsEmpty value rather than Unit, unlike the other writes.
     */
    Object removeAsset(@NotNull String watchlistId, @NotNull InvestmentAsset investmentAsset, @NotNull Cu.a_2<? super Either<? extends Failure, WatchlistIsEmpty>> continuation);

    Object archiveWatchlist(@NotNull String watchlistId, @NotNull Cu.a_2<? super Either<? extends Failure, Unit>> continuation);

    Object deleteWatchlist(@NotNull String watchlistId, @NotNull Cu.a_2<? super Either<? extends Failure, Unit>> continuation);
}
