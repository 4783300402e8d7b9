/*
 * Drives a watchlist details screen. fetchDetails collects the repository's watchlist stream into
 * one MutableStateFlow of WatchlistDetailsState, and screen callbacks reach the private handlers
 * through the bundle in actions. One-off navigation and bottom-sheet commands leave through a
 * Channel exposed as eventFlow, so each element goes to a single collector instead of being kept
 * as state. Search text is Compose state, turned into a debounced stream of repository results.
 * Adding assets sends the chosen symbols to the repository, then either dismisses the sheet or
 * reports success and resets the query and selection.
 */
package com.renterio.watchlist_impl.ui.details

import analytics.tracking.AnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist.domain.WatchlistRepository
import com.renterio.watchlist_impl.analytics.Button
import com.renterio.watchlist_impl.analytics.Event
import com.renterio.watchlist_impl.analytics.Page
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tracking.EventTracker
import tracking.ScreenParams

/**
 * The dispatcher, IO by default, is used only by fetchDetails; every other launch runs on
 * viewModelScope's own dispatcher.
 */
internal class WatchlistDetailsViewModel(
    private val watchlistId: String,
    private val watchlistRepository: WatchlistRepository,
    internal val analyticsUseCase: AnalyticsTracker,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * onAssetPressed is overloaded: onAssetPressed takes the InvestmentAsset version, and
     * onAssetChecked takes the (String, Boolean) version, chosen by each parameter's function
     * type.
     */
    val actions: WatchlistDetailsActions = WatchlistDetailsActions(
        onErrorTryAgainPressed = ::fetchDetails,
        onAssetPressed = ::onAssetPressed,
        onAddAssetCtaPressed = ::onAddAssetsCtaPressed,
        onAddAssetPressed = ::onAddAssetsPressed,
        onAddAssetsShown = ::trackAddAssetsShown,
        onSettingsShown = ::trackSettingsShown,
        settingsActions = SettingsActions(onEditListPressed = ::onEditListPressed),
        searchActions = SearchActions(
            onTextChanged = ::onSearchQueryChanged,
            onAssetChecked = ::onAssetPressed,
            onAddToListPressed = ::onAddToListPressed,
        ),
    )

    private val stateFlow = MutableStateFlow(
        WatchlistDetailsState()
    )
    val uiState = stateFlow

    val searchQuery = mutableStateOf("")

    /**
     * snapshotFlow emits the current query, then each change. debounce waits for 300 ms of quiet,
     * so typing "A" then "B" within that window queries only "AB". flatMapLatest cancels the
     * previous repository stream when a newer query arrives. Nothing runs until the flow is
     * collected.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val searchResults = snapshotFlow { searchQuery.value }
        .debounce(SEARCH_RESULTS_DEBOUNCE_MILLIS)
        .flatMapLatest { watchlistRepository.observeWatchlistAssets(it) }

    /**
     * With a default rendezvous Channel, send suspends until a collector receives, which is why
     * every send runs in its own coroutine.
     */
    private val events = Channel<BottomSheetAction>()
    val eventFlow = events.receiveAsFlow()

    /**
     * Holds the running collection so a retry can cancel it before starting another and never has
     * two streams writing state.
     */
    private var fetchJob: Job? = null

    fun fetchDetails() {
        stateFlow.update { it.copy(isLoading = true, hasError = false) }
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(dispatcher) {
            // distinctUntilChanged skips a result equal to the previous one, so repeated identical
            // emissions cause no state updates.
            watchlistRepository.observeWatchlist(watchlistId)
                .distinctUntilChanged()
                .collect { result ->
                    result.onRight { watchlist ->
                        stateFlow.update {
                            it.copy(
                                isLoading = false,
                                hasError = false,
                                icon = watchlist.icon,
                                name = watchlist.name,
                                contentCount = watchlist.contentCount,
                                items = watchlist.assets,
                            )
                        }
                    }
                    result.onLeft {
                        // An error is shown only if no watchlist has loaded yet. Once a name is
                        // set, later failures leave the loaded content on screen.
                        if (stateFlow.value.name == null) {
                            stateFlow.update { it.copy(isLoading = false, hasError = true) }
                        }
                    }
                    result.andThen { stateFlow.update { it.copy(isLoading = false) } }
                }
        }
    }

    private fun onAssetPressed(asset: InvestmentAsset) {
        viewModelScope.launch {
            events.send(AssetDetails(asset.symbol))
        }
    }

    /**
     * Opening the add-assets flow clears shouldRefreshSearchResults; a successful add sets it back
     * to true.
     */
    private fun onAddAssetsCtaPressed() {
        stateFlow.update { it.copy(shouldRefreshSearchResults = false) }
        EventTracker.track(analyticsUseCase, Event.TAP, Button.ADD_ASSETS_CTA)
    }

    private fun onAddAssetsPressed() {
        stateFlow.update { it.copy(shouldRefreshSearchResults = false) }
        EventTracker.track(analyticsUseCase, Event.TAP, Button.ADD_ASSETS)
    }

    private fun trackAddAssetsShown() {
        EventTracker.track(analyticsUseCase, Event.SCREEN, Page.ADD_ASSETS, ScreenParams.Description)
    }

    private fun trackSettingsShown() {
        EventTracker.track(analyticsUseCase, Event.SCREEN, Page.SETTINGS)
    }

    private fun onEditListPressed() {
        viewModelScope.launch { events.send(EditList(watchlistId)) }
    }

    private fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
    }

    // A pressed asset that is already checked leaves the selection, otherwise it joins it.
    private fun onAssetPressed(symbol: String, isChecked: Boolean) {
        if (isChecked) {
            stateFlow.update { it.copy(chosenSymbols = it.chosenSymbols - symbol) }
        } else {
            stateFlow.update { it.copy(chosenSymbols = it.chosenSymbols + symbol) }
        }
    }

    private fun onAddToListPressed() {
        EventTracker.track(analyticsUseCase, Event.TAP, Button.ADD_TO_LIST)

        stateFlow.update { it.copy(isBottomSheetLoading = true) }
        viewModelScope.launch {
            // The selection is read when the coroutine starts, not when the button was pressed.
            val symbols = stateFlow.value.chosenSymbols
            when (watchlistRepository.addAssets(watchlistId, symbols)) {
                is Either.Left -> {
                    // Sending in a separate coroutine lets the loading flag reset even while no
                    // collector is receiving.
                    viewModelScope.launch { events.send(BottomSheetAction.Dismiss) }
                    stateFlow.update { it.copy(isBottomSheetLoading = false) }
                }
                is Either.Right -> {
                    // Joins the chosen symbols for the message, for example ["AAPL", "MSFT"] gives
                    // "AAPL, MSFT". An unloaded name falls back to an empty string.
                    val assetsString = stateFlow.value.chosenSymbols.joinToString(", ")
                    viewModelScope.launch {
                        events.send(
                            BottomSheetAction.ShowAssetsAddedMessage(
                                assetsString,
                                stateFlow.value.name ?: "",
                            )
                        )
                    }
                    // Clearing the query makes searchResults query again with an empty string
                    // after the debounce.
                    searchQuery.value = ""
                    stateFlow.update {
                        it.copy(
                            isBottomSheetLoading = false,
                            chosenSymbols = emptyList(),
                            shouldRefreshSearchResults = true,
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val SEARCH_RESULTS_DEBOUNCE_MILLIS = 300L
    }
}
