/*
 * Backs the save screen by keeping one SaveViewState flow, merging in the pockets helper's state
 * and a config feature flag, and turning taps into analytics calls plus one-off events on a shared
 * flow the screen collects. The state's callbacks are bound to this class's own click handlers, so
 * UI taps come back here. Pocket-creation navigation uses a cached destination. When nothing is
 * cached yet, a tap starts collecting the destination use case and completes once the first result
 * arrives. The helpers' own scopes are cancelled when the view model is cleared.
 */
package com.renterio.pockets.ui.list.save

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.cash_isa.analytics.BriteRenPocketAnalytics
import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getRightOrNull
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.domain.usecases.GetCreatePocketNavigationDestinationUseCase.NavigationDestination
import com.renterio.pockets.ui.analytics.MmfAnalytics
import com.renterio.pockets.ui.analytics.SaveAnalytics
import com.renterio.pockets.ui.list.save.helpers.PocketsHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import feed2.SaveScreenTapEvent
import timber.log.Timber
import analytics.tracking.AnalyticsTracker

/**
 * The dispatcher is used only to run the navigation-destination use case upstream through flowOn.
 */
class SaveViewModel(
    private val analyticsUseCase: AnalyticsTracker,
    private val navigation: Navigation,
    private val configRepository: ConfigRepository,
    private val pocketsHelper: PocketsHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * The caller's parameters come first and the SAVE_SCREEN page property is always appended
     * last. Everything goes out as one SaveScreenTapEvent with the ALL_EXCEPT_MIXPANEL target.
     */
    fun trackEvents(vararg parameters: EventParameter) {
        analyticsUseCase.trackProperties(
            SaveScreenTapEvent.INSTANCE, buildList {
                addAll(parameters)
                add(SaveAnalytics.Property.Pages.SAVE_SCREEN)
            }, ALL_EXCEPT_MIXPANEL
        )
    }

    /**
     * The callbacks are set once here as function references. updateState and observeToolbarState
     * change only data fields through copy, so the callbacks carry over into every later state.
     */
    private val toolbarState =
        MutableStateFlow(
            SaveViewState(
                pocketCards = PocketCards(
                    onClick = ::onPocketCardClick,
                ),
                pockets = Pockets(
                    onClick = ::onPocketListItemClick,
                ),
                balanceState = BalanceState(
                    onDepositClicked = ::onDepositClicked,
                    onWithdrawClicked = ::onWithdrawClicked,
                    onBrainClicked = ::onBrainClicked,
                    onSplitterClicked = ::onSplitterClicked,
                ),
            ),
        )

    /**
     * Holds the last Right value from the destination use case. A later emission that is not Right
     * sets it back to null.
     */
    private var destination: NavigationDestination? = null
    /**
     * Stays true from the moment a collection starts until its first emission, which is the only
     * emission that may navigate.
     */
    private var firstRun = true
    /**
     * Replaced each time dispatchNavigation runs without a cached destination, so only one
     * collection is active.
     */
    private var destinationJob: Job? = null

    /**
     * The helpers run in their own scopes rather than viewModelScope, so they must be cancelled
     * here or their work would outlive the screen.
     */
    override fun onCleared() {
        super.onCleared()
        pocketsHelper.scope.cancel()
        pocketsHelper.briteRenPocketCardHelper.scope.cancel()
        pocketsHelper.mmfPocketCardHelper.scope.cancel()
    }

    val uiState: StateFlow<SaveViewState> = toolbarState.asStateFlow()

    init {
        observeToolbarState()
        updateState()
    }

    /**
     * Called each time the screen starts: fetches the pockets again, and acts once on a deep link
     * that asked for pocket creation.
     */
    fun load() {
        // Runs before any navigation check, so the pockets reload even when this start also
        // triggers a navigation.
        pocketsHelper.refresh()
        if (navigation.shouldLaunchPocketCreation) {
            // The flag is cleared before dispatching, so a later start does not open pocket
            // creation again.
            navigation.shouldLaunchPocketCreation = false
            dispatchNavigation()
        }
        // The cash ISA's link with its deposit opens the deposit into it once.
        if (navigation.shouldLaunchBriteRenDeposit && !briteRenDepositLaunched) {
            // This guard belongs to this instance and load never resets navigation's own flag.
            // Once set, later starts skip the deposit even while that flag is still true.
            briteRenDepositLaunched = true
            events.emitInScope(viewModelScope, SaveEvent.DepositToBriteRen)
        }
    }

    private var briteRenDepositLaunched = false

    /**
     * Built with default arguments and so has no replay. An event emitted while nothing collects
     * is not kept for a later collector.
     */
    internal val events = MutableSharedFlow<SaveState>()
    val eventFlow: SharedFlow<SaveState> = events.asSharedFlow()

    /**
     * Each card branch first emits an event chosen by the helper's current status, and then tracks
     * an analytics property derived from that same status.
     */
    private fun onPocketCardClick(pocketCard: SaveCard) {
        when (pocketCard) {
            is SaveCard.VariableRateCard -> {
                val onActiveStateClick = { events.emitInScope(viewModelScope, SaveEvent.Skip) }
                val onNeedsDataStateClick = { events.emitInScope(viewModelScope, SaveEvent.Dismiss) }
                val mmfPocketCardHelper = pocketsHelper.mmfPocketCardHelper
                val state = mmfPocketCardHelper.state
                // ACTIVE emits Skip, and NEEDS_DATA or ON_BOARDING_NOT_STARTED emits Dismiss.
                // FROZEN, PENDING_CHECKS and FORBIDDEN emit nothing but are still tracked below.
                when (state.value.status) {
                    MmfOperationalAvailabilityStatus.ACTIVE -> onActiveStateClick()
                    MmfOperationalAvailabilityStatus.NEEDS_DATA,
                    MmfOperationalAvailabilityStatus.ON_BOARDING_NOT_STARTED -> onNeedsDataStateClick()
                    else -> {}
                }
                // This when has no else, so every status must map to a property. For example,
                // FROZEN is reported as VIEW_MMF even though the tap emitted no event.
                val card = when (state.value.status) {
                    MmfOperationalAvailabilityStatus.FROZEN,
                    MmfOperationalAvailabilityStatus.ACTIVE -> MmfAnalytics.Property.PocketCard.VIEW_MMF
                    MmfOperationalAvailabilityStatus.ON_BOARDING_NOT_STARTED -> MmfAnalytics.Property.PocketCard.OPEN_MMF
                    MmfOperationalAvailabilityStatus.NEEDS_DATA,
                    MmfOperationalAvailabilityStatus.PENDING_CHECKS,
                    MmfOperationalAvailabilityStatus.FORBIDDEN -> MmfAnalytics.Property.PocketCard.ADD_KYC
                }
                // This goes through the helper's tracker instead of trackEvents, so no SAVE_SCREEN
                // page property is attached.
                mmfPocketCardHelper.analyticsUseCase.trackProperties(
                    MmfAnalytics.MmfEvents.MMF_CARD, listOf(card), ALL_EXCEPT_MIXPANEL
                )
            }

            is SaveCard.SaveMore -> events.emitInScope(viewModelScope, SaveAction.OpenBrain)

            is SaveCard.AerCard -> {
                val onActiveStateClick = { events.emitInScope(viewModelScope, SaveEvent.OpenBriteRenDetails) }
                val onNeedsDataStateClick = { events.emitInScope(viewModelScope, SaveEvent.Refresh) }
                val briteRenPocketCardHelper = pocketsHelper.briteRenPocketCardHelper
                val state = briteRenPocketCardHelper.state
                // ACTIVE opens the cash ISA details, and NEEDS_DATA or ONBOARDING_NOT_STARTED
                // emits Refresh. The remaining statuses only produce the analytics call.
                when (state.value.status) {
                    BriteRenOperationalAvailabilityStatus.ACTIVE -> onActiveStateClick()
                    BriteRenOperationalAvailabilityStatus.NEEDS_DATA,
                    BriteRenOperationalAvailabilityStatus.ONBOARDING_NOT_STARTED -> onNeedsDataStateClick()
                    else -> {}
                }
                // NEEDS_DATA, PENDING_CHECKS and FORBIDDEN all report ADD_KYC.
                val card = when (state.value.status) {
                    BriteRenOperationalAvailabilityStatus.ACTIVE -> BriteRenPocketAnalytics.Property.PocketCard.VIEW_CASH_ISA
                    BriteRenOperationalAvailabilityStatus.ONBOARDING_NOT_STARTED -> BriteRenPocketAnalytics.Property.PocketCard.OPEN_CASH_ISA
                    BriteRenOperationalAvailabilityStatus.NEEDS_DATA,
                    BriteRenOperationalAvailabilityStatus.PENDING_CHECKS,
                    BriteRenOperationalAvailabilityStatus.FORBIDDEN -> BriteRenPocketAnalytics.Property.PocketCard.ADD_KYC
                }
                briteRenPocketCardHelper.analyticsUseCase.trackProperties(
                    BriteRenPocketAnalytics.BriteRenEvents.CASH_ISA_CARD, listOf(card), ALL_EXCEPT_MIXPANEL
                )
            }
        }
    }

    private fun onPocketListItemClick(item: SaveView.PocketListItem) {
        when (item) {
            is SaveView.PocketListItem.CreateDefaultPocket -> {
                // Both creation entries go through dispatchNavigation. If no destination is cached
                // yet, navigation happens only after the use case's first result.
                trackEvents(SaveAnalytics.Property.Buttons.GET_STARTED_GOAL)
                dispatchNavigation()
            }

            is SaveView.PocketListItem.Header -> {
                trackEvents(SaveAnalytics.Property.Buttons.CREATE, SaveAnalytics.Property.PocketTypes.NORMAL)
                dispatchNavigation()
            }

            is SaveView.PocketListItem.Primary -> {
                val id = item.id
                trackEvents(SaveAnalytics.Property.Buttons.POCKET, SaveAnalytics.Property.PocketTypes.PRIMARY)
                events.emitInScope(viewModelScope, SaveEvent.Details(id))
            }

            is SaveView.PocketListItem.Customizable -> {
                val event = SaveEvent.Details(item.id)
                // Only the INTEREST type is tagged as an interest pocket. Every other type is
                // reported as NORMAL.
                val pocketType = when (item.type) {
                    SaveView.PocketListItem.Customizable.Type.INTEREST -> SaveAnalytics.Property.PocketTypes.INTEREST
                    else -> SaveAnalytics.Property.PocketTypes.NORMAL
                }
                trackEvents(SaveAnalytics.Property.Buttons.POCKET, pocketType)
                events.emitInScope(viewModelScope, event)
            }

            is SaveView.PocketListItem.InterestCta -> {
                // Only INTEREST_CONVERSION is handled, and any other type does nothing.
                when (item.type) {
                    SaveView.PocketListItem.InterestCta.Type.INTEREST_CONVERSION -> {
                        val onClick = { firstEmoji: String, secondEmoji: String ->
                            events.emitInScope(
                                viewModelScope,
                                SaveEvent.GetRewarded(item.interestRate, firstEmoji, secondEmoji),
                            )
                        }
                        // Emojis come from the current pocket snapshot, skipping the primary
                        // pocket and any null or empty emoji, and keep list order. With secondary
                        // emojis [A, B, C] the reward gets A and B; with [A] it gets A and the
                        // fallback.
                        val emojis = pocketsHelper.pocketsFlow.value
                            .filter { !it.isPrimary }
                            .filter { !it.emoji.isNullOrEmpty() }
                            .mapNotNull { it.emoji }
                        // Falls back to a house emoji when fewer secondary pockets have one.
                        onClick(
                            if (emojis.isNotEmpty()) emojis.first() else "\ud83c\udfe1",
                            if (emojis.size >= 2) emojis[1] else "\ud83c\udfe1",
                        )
                    }
                }
            }
        }
    }

    private fun onDepositClicked() {
        trackEvents(SaveAnalytics.Property.Buttons.DEPOSIT)
        // Deposit emits SaveDoneState, unlike the other balance buttons, which emit SaveAction
        // values.
        events.emitInScope(viewModelScope, SaveDoneState)
    }

    private fun onWithdrawClicked() {
        trackEvents(SaveAnalytics.Property.Buttons.WITHDRAW)
        events.emitInScope(viewModelScope, SaveAction.Withdraw)
    }

    /**
     * The SaveMore card emits the same OpenBrain action but skips this tracking.
     */
    private fun onBrainClicked() {
        trackEvents(SaveAnalytics.Property.Buttons.BRAIN)
        events.emitInScope(viewModelScope, SaveAction.OpenBrain)
    }

    private fun onSplitterClicked() {
        trackEvents(SaveAnalytics.Property.Buttons.SPLITTER)
        events.emitInScope(viewModelScope, SaveAction.OpenSplitter)
    }

    /**
     * With a cached destination the tap maps straight to an event, for example
     * CustomizableInterestPocket to Retry. Without one, the tap starts a fresh collection and
     * finishes from its first result.
     */
    fun dispatchNavigation() {
        destination?.let { destination ->
            val event = when (destination) {
                NavigationDestination.CustomizableInterestPocket -> SaveEvent.Retry

                is NavigationDestination.CreateInterestPocket ->
                    SaveEvent.CreateInterestPocket(
                        account = destination.account,
                    )

                is NavigationDestination.Upsell ->
                    SaveEvent.Upsell(
                        source = destination.source,
                    )

                is NavigationDestination.InterestUpsell ->
                    SaveEvent.InterestUpsell(
                        shouldNavigateToTerms = destination.shouldNavigateToTerms,
                    )
            }
            events.emitInScope(viewModelScope, event)
        } ?: run {
            // The old job is cancelled before firstRun is reset, so a stale collection cannot take
            // the new tap's first result.
            destinationJob?.cancel()
            firstRun = true
            destinationJob = viewModelScope.launch {
                // The upstream runs on the injected dispatcher while this block runs in
                // viewModelScope. With collectLatest, a newer emission cancels a block still
                // running for the previous one.
                navigation.getCreatePocketNavigationDestinationUseCase.invoke().flowOn(dispatcher).collectLatest {
                    // Example trace: a tap with nothing cached launches this job, and the first
                    // emission Right(Upsell) caches Upsell. The re-entrant call then emits
                    // SaveEvent.Upsell. If the first emission is Left, nothing navigates and the
                    // next tap starts over.
                    destination = it.getRightOrNull()

                    // Only the first result, as tracked by firstRun, re-enters
                    // dispatchNavigation to finish the pending tap. Later emissions just refresh
                    // the cache without navigating.
                    if (firstRun) {
                        firstRun = false
                        // The destination is non-null here, so the nested call takes the cached
                        // branch and does not launch another job.
                        if (destination != null) dispatchNavigation()
                    }
                }
            }
        }
    }

    /**
     * A null config or missing flags count as an empty set, which gives false. Because catch sits
     * before onEach, only config or map errors are logged, after which the flow completes and the
     * toolbar flag stops updating.
     */
    fun observeToolbarState() {
        configRepository.observeConfig()
            .map { config -> config?.featureFlags.orEmpty().contains(Feature.APP_INFO_ARCH) }
            .catch { Timber.d(it) }
            .onEach { isAppInfoArchEnabled ->
                toolbarState.update { it.copy(hasNewHomeToolbar = isAppInfoArchEnabled) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the listed fields are copied from the helper state. Because catch comes after onEach,
     * it also logs errors thrown during the update, and any error ends this observation.
     */
    fun updateState() {
        pocketsHelper.state
            .onEach { pocketsState ->
                toolbarState.update { state ->
                    state.copy(
                        pockets = state.pockets.copy(items = pocketsState.pockets.items),
                        pocketCards = state.pocketCards.copy(state = pocketsState.pocketCards.state),
                        balanceState = state.balanceState.copy(
                            savingsAmount = pocketsState.balance.savingsAmount,
                            futureAvailableAmount = pocketsState.balance.futureAvailableAmount,
                        ),
                        isLoading = pocketsState.isLoading,
                        arePocketCardsLoading = pocketsState.arePocketCardsLoading,
                    )
                }
            }
            .catch { Timber.d(it) }
            .launchIn(viewModelScope)
    }
}
