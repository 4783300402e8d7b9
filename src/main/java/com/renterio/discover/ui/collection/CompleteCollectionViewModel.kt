/*
 * Keeps the collection screen's state and its one-off navigation events. Loading starts only when
 * initialize is called. Both initialize and onTryAgainPressed collect the repository's suggestions
 * for the collection id into a ResultHandler, which writes each result into uiState. Taps on
 * assets become Instrument events on a shared flow.
 */
package com.renterio.discover.ui.collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.discover.domain.DiscoverRepository
import com.renterio.investments_api.models.InvestmentAsset
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class CompleteCollectionViewModel(
    collectionName: String,
    internal val collectionId: String,
    private val discoverRepository: DiscoverRepository,
    internal val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * The flow has no replay or buffer. Emit suspends until every collector takes the event, and
     * an event sent while nothing collects is dropped.
     */
    internal val events: MutableSharedFlow<CollectionItem> = MutableSharedFlow()
    val eventFlow = events.asSharedFlow()

    /**
     * Starts in the loading state with the given name, so the title can show before any data
     * arrives.
     */
    val uiState = MutableStateFlow(
        CompleteCollectionState(collectionName = collectionName, isLoading = true)
    )

    fun initialize() {
        viewModelScope.launch {
            discoverRepository.getSuggestions(
                collectionId
            ).collect(ResultHandler(viewModel = this@CompleteCollectionViewModel))
        }
    }

    /**
     * Leaves isLoading unset before the request, so the error screen stays until the new result
     * arrives. Each tap launches another collection.
     */
    fun onTryAgainPressed() {
        viewModelScope.launch {
            discoverRepository.getSuggestions(
                collectionId
            ).collect(ResultHandler(viewModel = this@CompleteCollectionViewModel))
        }
    }

    /** A tap on an asset opens that instrument. */
    fun onAssetClicked(asset: InvestmentAsset) {
        viewModelScope.launch { events.emit(CollectionItem.Instrument(asset.symbol)) }
    }
}
