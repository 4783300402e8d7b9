/*
 * Contract for discover data. search returns a paged flow of SearchResult items for a query
 * limited by a ProductFilter. getSuggestions returns a flow that carries either a Failure or a
 * CompleteCollection for a query.
 */
package com.renterio.discover.domain;

import androidx.paging.PagingData;
import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.discover.domain.models.CompleteCollection;
import com.renterio.discover.domain.models.SearchResult;
import com.renterio.investments_api.domain.models.ProductFilter;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface DiscoverRepository {
    @NotNull
    Flow<PagingData<SearchResult>> search(@NotNull String query, @NotNull ProductFilter productFilter);

    @NotNull
    Flow<Either<Failure, CompleteCollection>> getSuggestions(@NotNull String query);
}
