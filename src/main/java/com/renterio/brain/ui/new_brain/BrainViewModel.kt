/*
 * Loads an automation summary from the repository, turns it into one screen state and publishes it
 * through a StateFlow, and turns taps on SolsaTia features into one-shot navigation events. A call
 * to getBrainData sets Loading, fetches on the io dispatcher, maps the result into Content (value
 * card, overdraft, splitter, savers, SolsaTia features, selected tab), or sets Error on failure.
 * Only after Content is written does it start collecting the VRP banner status, which patches the
 * current Content in place, and it then records a screen-seen analytics event. Clicks go through
 * the feature checker and out through a channel exposed as eventFlow.
 */
package com.renterio.brain.ui.new_brain

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.repository.AutomationSummaryRepository
import misalin.toBrainBadge
import misalin.toSolsaTiaUi
import misalin.toSavingStatusUi
import com.renterio.brain.domain.models.MenuTab
import com.renterio.brain.ui.analytics.BrainEvents
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.savers.domain.models.brain_data.SolsaTiaFeatureType
import com.renterio.savers.domain.usecases.SolsaTiaFeatureChecker
import com.renterio.utilities.Amount
import com.renterio.vrp_public.domain.models.VrpBannerStatus
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import coroutines.dispatchers.DispatcherProvider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.savers.mapping.SaverTypeMapper

/**
 * Nothing is fetched at construction; uiState stays Loading until a screen calls getBrainData.
 */
class BrainViewModel(
    private val analyticsUseCase: AnalyticsTracker,
    private val automationSummaryRepository: AutomationSummaryRepository,
    private val getVrpStatusUseCase: GetVrpStatusUseCase,
    private val getSolsaTiaFeatureDestinationUseCase: SolsaTiaFeatureChecker,
    private val appDispatchers: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds Loading, Error or Content, and is written both by getBrainData and by the VRP
     * collector.
     */
    private val stateFlow: MutableStateFlow<BrainViewState> = MutableStateFlow(BrainViewState.Loading)
    val uiState: StateFlow<BrainViewState> = stateFlow.asStateFlow()

    /**
     * Kept so that each successful reload can cancel the previous status collector.
     */
    private var vrpStatusJob: Job? = null

    /**
     * A default Channel has no buffer, so send suspends until eventFlow is collected, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<BrainEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Each call starts a new independent fetch; if two overlap, whichever finishes last sets the
     * final state.
     */
    fun getBrainData() {
        // Set at once so the screen shows Loading during a reload, and so handleVrpStatusResult
        // drops statuses until the new Content arrives.
        stateFlow.value = BrainViewState.Loading
        viewModelScope.launch(appDispatchers.io) {
            val result = automationSummaryRepository.getAutomationSummary()
            result
                .onSuccessSuspended { automationSummaryView ->
                    val selectedTabMenuOption = savedStateHandle.get<MenuTab>(SELECTED_TAB) ?: MenuTab.SAVERS

                    // Overdraft stays null when the summary has none, so Content can omit that
                    // section.
                    val overdraft =
                        automationSummaryView.overdraft?.let { overdraftInfo ->
                            OverdraftState(
                                overdraftInfo.title,
                                overdraftInfo.subtitle,
                                overdraftInfo.status.toSavingStatusUi(),
                            )
                        }

                    // shouldShowPromo decides the branch alone: with shouldShowPromo true and
                    // promo null, the card is Empty even if a summary is present.
                    val brainValueCardState =
                        if (automationSummaryView.shouldShowPromo) {
                            val promo = automationSummaryView.promo
                            if (promo != null) {
                                BrainValueCardState.Promo(
                                    promo.text,
                                    promo.cta,
                                    SaverTypeMapper.toSaverTypeView(promo.saverType),
                                )
                            } else {
                                BrainValueCardState.Empty
                            }
                        } else {
                            val summary = automationSummaryView.summary
                            if (summary != null) {
                                val date = summary.nextTransfer.date
                                val amount = summary.nextTransfer.amount
                                // The next transfer is only shown when both its date and amount are known
                                val nextTransfer =
                                    if (date != null && amount != null) {
                                        BrainValueCardState.Summary.NextTransfer(date, amount)
                                    } else {
                                        null
                                    }
                                BrainValueCardState.Summary(
                                    summary.totalSaved.subtitle,
                                    summary.totalSaved.amount,
                                    summary.nextTransfer.text,
                                    nextTransfer,
                                )
                            } else {
                                BrainValueCardState.Empty
                            }
                        }

                    val splitter = automationSummaryView.splitter
                    val splitterInfo = SplitterState(splitter.title, splitter.subtitle)

                    // A saver with no amountSaved gets Amount.defaultAmount() and an empty
                    // subtitle, not a null amount.
                    val activeSavers =
                        automationSummaryView.savers.active.map { saverUi ->
                            BrainView.Saver.Active(
                                type = SaverTypeMapper.toSaverTypeView(saverUi.type),
                                title = saverUi.title,
                                subtitle = saverUi.subtitle,
                                amount = saverUi.amountSaved?.amount ?: Amount.defaultAmount(),
                                amountSubtitle = saverUi.amountSaved?.subtitle.orEmpty(),
                                progress = saverUi.progress,
                                status = saverUi.status.toSavingStatusUi(),
                            )
                        }.toImmutableList()

                    // Banners that toBrainBadge maps to null are dropped, so an inactive saver may
                    // end up with no badges.
                    val inactiveSavers =
                        automationSummaryView.savers.inactive.map { saverUi ->
                            BrainView.Saver.Inactive(
                                type = SaverTypeMapper.toSaverTypeView(saverUi.type),
                                title = saverUi.title,
                                subtitle = saverUi.subtitle,
                                status = saverUi.status.toSavingStatusUi(),
                                badges =
                                    saverUi.banners
                                        .mapNotNull { banner -> banner.toBrainBadge() }
                                        .toImmutableList(),
                            )
                        }.toImmutableList()

                    // UNKNOWN features are filtered out here, which is why the click handler below
                    // never has to map UNKNOWN back.
                    val brainSolsaTiaFeatures =
                        automationSummaryView.solsaTiaFeatures.active
                            .filter { feature ->
                                feature.type != SolsaTiaFeatureType.UNKNOWN
                            }.map { feature ->
                                SolsaTiaItem.ActiveSolsaTia(
                                    type = feature.type.toSolsaTiaUi(),
                                    title = feature.title,
                                    subtitle = feature.subtitle,
                                    amountSaved = feature.amountSaved?.amount ?: Amount.defaultAmount(),
                                    amountSavedSubtitle = feature.amountSaved?.subtitle.orEmpty(),
                                )
                            }.toImmutableList()

                    // The inactive features get the same UNKNOWN filter and badge mapping as the
                    // active ones.
                    val solsaTiaFeatures =
                        automationSummaryView.solsaTiaFeatures.inactive
                            .filter { feature ->
                                feature.type != SolsaTiaFeatureType.UNKNOWN
                            }.map { feature ->
                                SolsaTiaItem.InactiveSolsaTia(
                                    type = feature.type.toSolsaTiaUi(),
                                    title = feature.title,
                                    subtitle = feature.subtitle,
                                    badges =
                                        feature.banners
                                            .mapNotNull { banner -> banner.toBrainBadge() }
                                            .toImmutableList(),
                                )
                            }.toImmutableList()

                    val savers =
                        SaversState(
                            activeSavingsState = activeSavers,
                            inactiveSavingsState = inactiveSavers,
                            hasActive = automationSummaryView.savers.active.isNotEmpty(),
                        )

                    val solsaTiaFeaturesUi =
                        SolsaTiaFeatures(
                            active = brainSolsaTiaFeatures,
                            inactive = solsaTiaFeatures,
                            shouldShow = automationSummaryView.solsaTiaFeatures.active.isNotEmpty(),
                        )

                    val content =
                        BrainViewState.Content(
                            brainValueCardState = brainValueCardState,
                            splitter = splitterInfo,
                            overdraft = overdraft,
                            savers = savers,
                            solsaTiaFeatures = solsaTiaFeaturesUi,
                            selectedTab =
                                when (selectedTabMenuOption) {
                                    // The when is used as an expression, so it must cover every
                                    // MenuTab; a new tab will not compile until it gets a branch
                                    // here.
                                    MenuTab.SAVERS -> BrainView.BrainTab.RULES
                                    MenuTab.RECURRING_ORDERS -> BrainView.BrainTab.RECURRING
                                },
                        )

                    // The work above runs on io; only the state write is moved to the main
                    // dispatcher.
                    withContext(appDispatchers.main) {
                        stateFlow.value = content
                    }

                    // The VRP status is observed only after Content has been published, because
                    // handleVrpStatusResult discards any status that arrives while the state is
                    // Loading or Error. Every successful load replaces the previous collector in
                    // viewModelScope, and the current one ends when the ViewModel is cleared.
                    vrpStatusJob?.cancel()
                    vrpStatusJob = viewModelScope.launch(appDispatchers.io) {
                        getVrpStatusUseCase
                            .observeVrpStatus(false)
                            .catch {
                                // An error is only logged; the flow finishes and the banner status
                                // is not observed again until the next successful load.
                                Logger.d(it)
                            }.collect {
                                handleVrpStatusResult(it)
                            }
                    }

                    // Sent after every successful load, including reloads, with the page matching
                    // the tab that was just resolved.
                    analyticsUseCase.track(
                        event = BrainEvents.ScreenSeen,
                        eventValues =
                            listOf(
                                when (content.selectedTab) {
                                    BrainView.BrainTab.RULES -> BrainEvents.ScreenSeen.Page.RULES
                                    BrainView.BrainTab.RECURRING -> BrainEvents.ScreenSeen.Page.RECURRING
                                },
                            ),
                    )
                }
                .onFailureSuspended {
                    withContext(appDispatchers.main) {
                        // A failed reload replaces any Content on screen with Error.
                        stateFlow.value = BrainViewState.Error
                    }
                }
        }
    }

    // The banner status is only applied once content is being shown
    private fun handleVrpStatusResult(result: VrpBannerStatus) {
        // Only vrpBannerStatus changes in the copy; a later reload builds a new Content without
        // passing it, so the banner waits for the new collector.
        val currentState = stateFlow.value
        if (currentState is BrainViewState.Content) {
            stateFlow.value =
                currentState.copy(
                    vrpBannerStatus = result,
                )
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher; the destination is decided by the checker, not
     * here.
     */
    fun onSolsaTiaFeatureClicked(feature: SolsaTiaItem) {
        viewModelScope.launch {
            val featureType =
                when (feature.type) {
                    BrainView.SolsaTiaType.CASH_ISA -> SolsaTiaFeatureType.CASH_ISA
                    BrainView.SolsaTiaType.MMF -> SolsaTiaFeatureType.MMF
                    BrainView.SolsaTiaType.STOCKS -> SolsaTiaFeatureType.STOCKS
                }

            // True only for an inactive item carrying a Plan badge; an active item always gives
            // false here.
            val hasPlan = (feature as? SolsaTiaItem.InactiveSolsaTia)
                ?.badges
                ?.any { it is BrainView.Saver.Inactive.Badge.Plan }
                ?: false

            // Example: an active STOCKS item is sent as type STOCKS, hasPlan false, isOrderActive
            // true.
            val isOrderActive = feature is SolsaTiaItem.ActiveSolsaTia

            val destination = getSolsaTiaFeatureDestinationUseCase.resolveFeatureState(
                type = featureType,
                hasPlan = hasPlan,
                isOrderActive = isOrderActive,
            )

            withContext(appDispatchers.main) {
                // Because the channel has no buffer, this suspends until a collector receives the
                // event, or until viewModelScope is cancelled.
                eventChannel.send(BrainEvent.SolsaTiaEvent(destination))
            }
        }
    }

    companion object {
        /**
         * Key read from savedStateHandle to restore the selected tab.
         */
        private const val SELECTED_TAB = "tab"
    }
}
