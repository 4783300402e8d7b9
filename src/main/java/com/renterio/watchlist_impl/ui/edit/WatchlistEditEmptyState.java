package com.renterio.watchlist_impl.ui.edit;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton RemovalMessage. equals is not overridden, so comparison is by identity with
 * INSTANCE.
 */
public final class WatchlistEditEmptyState implements RemovalMessage {
    @NotNull
    public static final WatchlistEditEmptyState INSTANCE = new WatchlistEditEmptyState();

    private WatchlistEditEmptyState() {
    }
}
