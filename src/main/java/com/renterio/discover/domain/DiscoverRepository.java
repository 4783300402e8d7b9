package com.renterio.discover.domain;

import com.renterio.discover.domain.models.SearchResult;
import com.renterio.investments_api.domain.models.ProductFilter;

import g4.B0_2;

import kotlinx.coroutines.flow.Flow;
import lw.l0_2;

import org.jetbrains.annotations.NotNull;

/**
 * search needs both a query and a filter; getSuggestions takes the query alone. Neither accepts
 * null.
 */
public interface DiscoverRepository {
    @NotNull
    Flow<B0_2<SearchResult>> search(@NotNull String query, @NotNull ProductFilter productFilter);

    @NotNull
    l0_2 getSuggestions(@NotNull String query);
}
