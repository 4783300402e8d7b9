/*
 * Drives the search screen from one state flow holding the query, the filter info and the
 * empty-state data. Every change to that state, after a 300 ms pause, restarts a paged repository
 * search whose results are mapped into view items. At construction a coroutine loads the enabled
 * features and fills in the filters and empty state, which itself triggers a new search.
 * Navigation goes out through a shared flow of events.
 */
package com.renterio.discover.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.renterio.discover.domain.DiscoverEnabledFeaturesUseCase
import androidx.paging.PagingData
import com.renterio.discover.domain.models.SearchResult
import com.renterio.discover.domain.DiscoverRepository
import com.renterio.discover.domain.models.SearchResultType
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.investments_api.ui.models.DiscoverFilterInfo
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds

class SearchViewModel(
    internal val shouldStartInSearchMode: Boolean,
    private val preselectedFilter: ProductFilter,
    private val discoverRepository: DiscoverRepository,
    private val discoverEnabledFeaturesUseCase: DiscoverEnabledFeaturesUseCase
) : ViewModel() {

    internal val searchState = MutableStateFlow(
        SearchScreenState(
            screenTitle = when (shouldStartInSearchMode) {
                // Search mode titles the screen with the search key; otherwise it uses the
                // all-assets title.
                true -> StringResourceIds.searchKey
                else -> StringResourceIds.discoverSearch_allAssetsTitle
            },
            shouldStartInSearchMode = shouldStartInSearchMode
        )
    )

    /**
     * It has no replay and no buffer, so an event emitted while nothing is collecting is lost.
     */
    internal val events: MutableSharedFlow<SearchNavigationEvent> = MutableSharedFlow()

    /**
     * Debounce waits for 300 ms without a new state, so fast typing sends one request.
     * flatMapLatest cancels the running search when a newer state arrives. cachedIn keeps the
     * loaded pages in the ViewModel scope for later collectors.
     */
    val searchResults = searchState
        .debounce(300)
        .flatMapLatest { searchScreenState ->
            val selectedFilter = searchScreenState.filterInfo.selectedFilter ?: ProductFilter.ALL
            discoverRepository.search(searchScreenState.searchQuery, selectedFilter).map { pagingData: PagingData<SearchResult> ->
                pagingData.map {
                    // Items with an empty title show their header title instead, and header rows
                    // are flagged by their item type.
                    SearchResultView(
                        title = it.title.ifEmpty { it.headerTitle },
                        subtitle = it.subtitle,
                        logoUrl = it.logoUrl,
                        price = it.price,
                        performance = it.percentage / 100,
                        deeplink = it.deeplink,
                        isHeader = it.itemType == SearchResultType.HEADER,
                        tier = it.tier
                    )
                }
            }
        }.cachedIn(viewModelScope)

    // region Public API

    val uiState: StateFlow<SearchScreenState> = searchState.asStateFlow()
    val eventsFlow: SharedFlow<SearchNavigationEvent> = events.asSharedFlow()

    // endregion

    init {
        viewModelScope.launch {
            val enabledFeatures = discoverEnabledFeaturesUseCase()

            // A preselected filter that the enabled features do not offer is replaced by ALL.
            val filterInfo = DiscoverFilterInfo(
                availableFilters = enabledFeatures.availableFilters,
                selectedFilter = if (enabledFeatures.availableFilters.contains(preselectedFilter))
                    preselectedFilter
                else
                    ProductFilter.ALL
            )

            // StocksOnly is chosen only when both mutual funds and ETFs are disabled; every other
            // combination gets All.
            val emptyState = if (!enabledFeatures.isMutualFundsEnabled && !enabledFeatures.isEtfsEnabled) {
                EmptyStateData.StocksOnly()
            } else {
                EmptyStateData.All()
            }

            searchState.update {
                it.copy(
                    filterInfo = filterInfo,
                    emptyStateData = emptyState
                )
            }
        }
    }

    // region Callbacks

    fun submitSearch() {
        // Emits a Back event carrying the currently selected filter, which is nullable.
        events.emitInScope(viewModelScope, SearchNavigationEvent.Back(uiState.value.filterInfo.selectedFilter))
    }

    // endregion
}
