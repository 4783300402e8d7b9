package com.renterio.watchlist.domain;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments_api.models.InvestmentAsset;
import com.renterio.watchlist.domain.models.WatchlistIsEmpty;

import androidx.paging.PagingData;
import com.renterio.watchlist.domain.models.Watchlist;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Store for watchlists and their assets. Each method ending in a continuation reports its outcome
 * as an Either whose left side is a Failure.
 */
public interface WatchlistRepository {
    @NotNull
    Flow<List<Watchlist>> observeWatchlists();

    @NotNull
    Flow<Watchlist> observeWatchlist(@NotNull String watchlistId);

    @NotNull
    Flow<PagingData<InvestmentAsset>> observeWatchlistAssets(@NotNull String watchlistId);

    Object containsWatchlist(@NotNull String assetSymbol, @NotNull Continuation<? super Either<? extends Failure, Boolean>> continuation);

    Object clearWatchlists(@NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    Object addAssets(@NotNull String watchlistId, @NotNull List<String> list, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    /**
     * On success the result is a WatchlistIsEmpty value rather than Unit, unlike the other writes.
     */
    Object removeAsset(@NotNull String watchlistId, @NotNull InvestmentAsset investmentAsset, @NotNull Continuation<? super Either<? extends Failure, WatchlistIsEmpty>> continuation);

    Object archiveWatchlist(@NotNull String watchlistId, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    Object deleteWatchlist(@NotNull String watchlistId, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);
}
