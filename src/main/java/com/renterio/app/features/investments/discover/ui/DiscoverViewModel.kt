/*
 * Builds the Discover screen's state by combining three inputs in init: the filter info, the
 * latest collections result and the user segments result. The combined result is written into one
 * DiscoverState, while one-off navigation and web view requests go out through a buffered event
 * channel. initialize() must be called to load the enabled filters, start the first collections
 * fetch and the segments fetch, and report the landing screen; until then the inputs keep their
 * defaults and the state shows loading. onFilterSelected resets the collections result and
 * restarts the fetch for the resolved filter, cancelling the previous fetch through
 * collectionsJob. Button handlers track analytics, then emit events.
 */
package com.renterio.app.features.investments.discover.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.app.features.investments.discover.analytics.DiscoverAnalytics
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.discover.analytics.Variant
import com.renterio.discover.domain.DiscoverEnabledFeaturesUseCase
import com.renterio.education.analytics.EducationalContentAnalytics
import com.renterio.education.domain.GetUserSegmentsUseCase
import com.renterio.education.domain.UserSegments
import com.renterio.investments.discover.domain.model.DiscoverCollection
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.investments_api.ui.models.DiscoverFilterInfo
import component.CollectionComponent
import component.SeeAllButtonItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import productfilter.ProductFilterMapper
import app.analytics.param.ReasonParam
import analytics.tracking.AnalyticsTracker

@Suppress("TooManyFunctions")
class DiscoverViewModel(
    private val discoverRepository: ProductFilterMapper,
    private val getUserSegmentsUseCase: GetUserSegmentsUseCase,
    private val discoverEnabledFeaturesUseCase: DiscoverEnabledFeaturesUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * The only writer of this state is the combine block in init; every other method changes one
     * of the three inputs instead.
     */
    private val stateFlow = MutableStateFlow(DiscoverState())
    val state: StateFlow<DiscoverState> = stateFlow.asStateFlow()

    /**
     * receiveAsFlow hands each event to a single collector exactly once, unlike the state flow,
     * which replays its latest value.
     */
    private val events = Channel<DiscoverEvent>(Channel.BUFFERED)
    val eventsFlow: Flow<DiscoverEvent> = events.receiveAsFlow()

    /**
     * Starts with default filter info; initialize() replaces it with the enabled filters and a
     * selected filter that is among them, or ALL.
     */
    private val filterInfoState = MutableStateFlow(DiscoverFilterInfo())
    /**
     * null means no result yet for the current filter; it is reset to null on each filter change
     * so the screen drops the old items.
     */
    private val collectionsState = MutableStateFlow<Either<Failure, List<DiscoverCollection>>?>(null)
    /**
     * null until getUserSegmentsUseCase returns; it is never reset, so filter changes reuse the
     * first segments result.
     */
    private val userSegmentsState = MutableStateFlow<Either<Failure, UserSegments>?>(null)
    /**
     * Chooses which of two addresses the disclosure and fees events carry; it stays false until
     * initialize() has finished its lookup.
     */
    private var isUkUser = false
    /**
     * The running collections fetch, kept so a newer fetch can cancel it and a late emission for
     * an old filter cannot overwrite the new result.
     */
    private var collectionsJob: Job? = null

    init {
        combine(
            filterInfoState,
            collectionsState,
            userSegmentsState
        ) { filterInfo, resultCollections, userSegments ->
            when {
                // Content is cleared whenever there is no collections result, independently of the
                // branches below, so it is empty while a new fetch is pending.
                resultCollections == null -> {
                    stateFlow.update { it.copy(content = DiscoverContent2.Empty) }
                }
            }

            when {
                // Loading is shown only while neither result has arrived; if segments arrived and
                // collections were then reset, isLoading keeps its previous value.
                resultCollections == null && userSegments == null -> {
                    stateFlow.update { it.copy(isLoading = true) }
                }

                // A collections failure is checked before the data branch, so it wins even when
                // segments loaded; filterInfo in the state is left as it was.
                resultCollections is Either.Left -> {
                    stateFlow.update {
                        it.copy(
                            isLoading = false,
                            error = resultCollections.value
                        )
                    }
                }

                // Items are built only once both results exist, and a failed segments result just
                // gives null segments. With collections ready but segments still null, no branch
                // matches and the state is left unchanged.
                resultCollections != null && userSegments != null -> {
                    val collections = resultCollections.getRightOrNull()
                    val segments = userSegments.getRightOrNull()?.segments
                    val items = when {
                        // With no filters enabled, the page shows the full item list followed by a
                        // see-all button, which is added only if at least one item was built.
                        filterInfo.availableFilters.isEmpty() -> {
                            buildList {
                                addAll(
                                    DiscoverItemsBuilder.buildDiscoverItems(
                                        collections,
                                        segments
                                    )
                                )
                                // see all button
                                if (isNotEmpty()) add(SeeAllButtonItem.INSTANCE)
                            }
                        }
                        else -> {
                            // Each filter has its own layout: ALL uses the segments, FUND and ETF
                            // use the footer variant with the flag true and false respectively,
                            // and STOCK wraps each collection in a CollectionComponent and adds a
                            // see-all button. A null collections list gives an empty STOCK list.
                            when (filterInfo.selectedFilter) {
                                ProductFilter.ALL ->
                                    DiscoverItemsBuilder.buildDiscoverItems(
                                        collections,
                                        segments
                                    )
                                ProductFilter.FUND -> {
                                    DiscoverItemsBuilder.buildDiscoverItemsWithFooter(
                                        collections,
                                        true,
                                    )
                                }
                                ProductFilter.ETF -> {
                                    DiscoverItemsBuilder.buildDiscoverItemsWithFooter(
                                        collections,
                                        false,
                                    )
                                }
                                ProductFilter.STOCK -> {
                                    buildList {
                                        collections?.forEach { collection ->
                                            add(CollectionComponent(collection))
                                        }
                                        // see all button
                                        if (isNotEmpty()) add(SeeAllButtonItem.INSTANCE)
                                    }
                                }
                            }
                        }
                    }
                    val content = DiscoverContent2.Data(
                        components = items
                    )
                    // error is cleared here so that a successful result after a failure hides the
                    // earlier error.
                    stateFlow.update {
                        it.copy(
                            isLoading = false,
                            error = null,
                            filterInfo = filterInfo,
                            content = content,
                        )
                    }
                }
            }

        }.launchIn(viewModelScope)
    }

    fun onDisclosurePressed() {
        viewModelScope.launch {
            // The channel is buffered, so trySend keeps the event until a collector receives
            // it.
            events.trySend(
                DiscoverEvent.ShowWebView(
                    url = if (isUkUser) {
                        "https://investing.example/legal/disclosures-risk-warning-notice-UK.pdf"
                    } else {
                        "https://investing.example/en-CY/legal/money-CY-risk-warning-notice.pdf"
                    }
                )
            )
        }
    }

    fun onFeesPressed() {
        viewModelScope.launch {
            events.trySend(
                DiscoverEvent.ShowWebView(
                    url = if (isUkUser) {
                        "https://investing.example/legal/fees_uk.html"
                    } else {
                        "https://investing.example/en-cy/legal/fees_eu"
                    }
                )
            )
        }
    }

    fun onFilterSelected(filter: ProductFilter) {
        // Re-selecting the current filter does nothing. A filter that is not enabled falls back to
        // ALL, so picking an unavailable filter while ALL is selected still restarts the ALL
        // fetch.
        if (filter != filterInfoState.value.selectedFilter) {
            filterInfoState.update {
                val newFilter = if (it.availableFilters.contains(filter)) filter else ProductFilter.ALL
                it.copy(selectedFilter = newFilter)
            }
            // Reads back the resolved filter, shadowing the parameter, so the fetch uses the
            // fallback rather than the requested value.
            val filter = filterInfoState.value.selectedFilter
            // Clearing first makes the combine show empty content until the new fetch emits.
            collectionsState.update { null }
            collectionsJob?.cancel()
            collectionsJob = viewModelScope.launch(dispatcher) {
                fetchCollections(filter)
            }
        }
    }

    fun onSearchPressed() {
        analyticsUseCase.track(
            events = DiscoverAnalytics.Event.CTA_TO_SEARCH_EVENT,
            properties = mapOf(
                "button_name" to DiscoverAnalytics.Button.SEARCH_BAR.value,
                "page_name" to DiscoverAnalytics.Page.DISCOVERY_SCREEN.value
            )
        )
        viewModelScope.launch {
            // The search destination carries the currently selected filter so the next screen
            // starts with it.
            events.trySend(DiscoverEvent.Destination2.Search(filterInfoState.value.selectedFilter))
        }
    }

    fun onSeeAllAssetsPressed() {
        analyticsUseCase.track(
            events = DiscoverAnalytics.Event.CTA_TO_SEARCH_EVENT,
            properties = mapOf(
                "button_name" to DiscoverAnalytics.Button.SEE_ALL.value,
                "page_name" to DiscoverAnalytics.Page.SEE_ALL_SCREEN.value
            )
        )
        viewModelScope.launch {
            // As with search, the selected filter is passed on, read at the moment the coroutine
            // runs.
            events.trySend(DiscoverEvent.Destination2.AllAssets(filterInfoState.value.selectedFilter))
        }
    }

    fun onSeeAllCollectionItemsPressed(collectionId: String, collectionTitle: String) {
        analyticsUseCase.track(
            events = DiscoverAnalytics.Event.STOCKS_DISCOVER_LANDING_SCREEN_TAP,
            properties = mapOf(
                "button_name" to DiscoverAnalytics.Button.COLLECTION_SEE_ALL.value
            )
        )
        viewModelScope.launch {
            events.trySend(DiscoverEvent.Destination2.AllCollectionAssets(collectionId, collectionTitle))
        }
    }

    fun initialize() {
        viewModelScope.launch(dispatcher) {
            // The enabled-features lookup comes first because the filter resolution, the analytics
            // variant and isUkUser all depend on its result.
            val availableFiltersInfo = discoverEnabledFeaturesUseCase()
            val availableFilters = availableFiltersInfo.availableFilters
            filterInfoState.update { filterInfo ->
                val selectedFilter = if (availableFilters.contains(filterInfo.selectedFilter)) {
                    filterInfo.selectedFilter
                } else {
                    ProductFilter.ALL
                }
                DiscoverFilterInfo(availableFilters = availableFilters, selectedFilter = selectedFilter)
            }
            // The fetch starts only after the filter info is updated, so it uses the resolved
            // filter, and any earlier fetch is cancelled first.
            val filter = filterInfoState.value.selectedFilter
            collectionsJob?.cancel()
            collectionsJob = viewModelScope.launch(dispatcher) {
                fetchCollections(filter)
            }
            // The segments fetch runs in its own coroutine, in parallel with the collections
            // fetch; each call to initialize() launches another one.
            viewModelScope.launch(dispatcher) {
                userSegmentsState.update { getUserSegmentsUseCase() }
            }
            // The landing screen is reported to Iterable with a variant telling whether any filter
            // is enabled.
            analyticsUseCase.trackProperties(
                event = DiscoverAnalytics.Event.STOCKS_DISCOVER_LANDING_SCREEN,
                properties = listOf(
                    if (availableFilters.isNotEmpty()) {
                        Variant.WITH_FILTERS
                    } else {
                        Variant.NO_FILTERS
                    },
                ),
                channels = listOf(AnalyticsChannel.ITERABLE)
            )
            // Set last, so a disclosure or fees tap that comes before this point uses the false
            // branch; it takes the value of isMutualFundsEnabled.
            isUkUser = availableFiltersInfo.isMutualFundsEnabled
        }
    }

    /**
     * An educational story's event as the education view hands it on (its name, the story group's
     * title, the story's title): tracked when it names one of EducationalContentAnalytics' events,
     * with the group's title for a group event and the story's otherwise.
     */
    fun trackEducationalContentEvent(category: String, videoId: String, action: String) {
        // Matches the category against each event's enum name or its eventValue; the first match
        // wins, and an unmatched category returns without tracking anything.
        val event = EducationalContentAnalytics.Events.values()
            .firstOrNull { it.name == category || it.eventValue == category } ?: return
        analyticsUseCase.trackProperties(
            event = event,
            properties = listOf(
                EducationalContentAnalytics.Pages.DISCOVER_STOCKS,
                EducationalContentAnalytics.OtherValue(if (event.isGroupEvent) videoId else action),
            ),
        )
    }

    fun onCollectionItemPressed(deeplink: String) {
        viewModelScope.launch {
            // The deeplink is passed on unchanged inside the Instrument destination.
            events.trySend(DiscoverEvent.Destination2.Instrument(deeplink))
        }
    }

    private suspend fun fetchCollections(filter: ProductFilter) {
        // Each emission of the filter's flow replaces the collections result, so the screen may
        // update more than once; this suspends until the flow completes or collectionsJob is
        // cancelled.
        discoverRepository.applyFilter(filter).collect { result ->
            result.onSuccessSuspended { collections ->
                collectionsState.update { Either.Right(collections.collections) }
            }.onFailureSuspended { failure ->
                collectionsState.update { Either.Left(failure) }
                // Failures are also reported, with the failure message as the reason or an empty
                // reason when there is none.
                analyticsUseCase.trackProperties(
                    event = DiscoverAnalytics.Event.DISCOVER_COLLECTIONS_ERROR,
                    properties = listOf(
                        DiscoverAnalytics.Page.DISCOVERY_SCREEN,
                        ReasonParam(failure.failureMessage ?: "")
                    ),
                    channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
            }
        }
    }
}
