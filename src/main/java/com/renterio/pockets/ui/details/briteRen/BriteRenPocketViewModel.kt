/*
 * Drives the detail screen of a cash ISA pocket. It loads the user details and repeat deposit
 * availability, maps them into one screen state, and then attaches a live activity feed to that
 * state. UI actions enter through onEvent, which changes which bottom sheet is shown, records
 * analytics, or emits one-shot navigation targets through a channel exposed as events. The state
 * moves from Loading to either Content or Error. Most handlers act only on Content and cast to it,
 * so they depend on initialize having finished successfully.
 */
package com.renterio.pockets.ui.details.briteRen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activityfeed.ui.FeedData
import activityfeed.ui.FeedUiState
import activity_feed.view.toUiModel
import briteren.repository.BriteRenRepository
import app.briteren.BriteRenInterestState
import app.investments.briteren.BriteRenWithdrawalState
import com.renterio.activity_feed.domain.models.ActivityFeedFilter
import com.renterio.activity_feed.domain.models.ActivityFeedItem
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.cash_isa.analytics.BriteRenPocketAnalytics
import com.renterio.cash_isa.analytics.BriteRenPocketAnalytics.Property
import com.renterio.cash_isa.domain.models.BriteRenUserDetails
import com.renterio.cash_isa.domain.models.repeat_deposits.BriteRenRepeatDepositsAvailability
import com.renterio.cash_isa.domain.models.subscriptions.BriteRenSubscriptionsAvailability
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState
import com.renterio.pockets.ui.details.briteRen.ActivityFeedItem as ActivityFeedItemScreen
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import feed.ActivityFeedRepository
import cash.interest.isBalanceZero
import breakdown.IsaBreakDownState
import logging.Logger
import logging.Logger2
import app.resources2.StringResourceIds
import repeatdeposits.GetBriteRenRepeatDepositsAvailabilityUseCase
import subscriptions.GetCashIsaSubscriptionsAvailabilityUseCase
import analytics.tracking.AnalyticsTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the screen state and the navigation events for the pocket details screen, and starts
 * loading as soon as it is constructed.
 */
class BriteRenPocketViewModel(
    private val briteRenRepository: BriteRenRepository,
    private val activityFeedRepository: ActivityFeedRepository,
    private val analyticsUseCase: AnalyticsTracker,
    private val getBriteRenRepeatDepositsAvailabilityUseCase: GetBriteRenRepeatDepositsAvailabilityUseCase,
    private val getBriteRenSubscriptionsAvailabilityUseCase: GetCashIsaSubscriptionsAvailabilityUseCase,
) : ViewModel() {

    /**
     * Starts as Loading. Only onUserDetailsLoaded produces Content, and only the two failure
     * handlers produce Error.
     */
    private val stateFlow = MutableStateFlow<BriteRenScreenState>(BriteRenScreenState.Loading)
    val state: StateFlow<BriteRenScreenState> = stateFlow.asStateFlow()

    /**
     * This is a rendezvous channel created with no capacity, so each send suspends until a
     * collector takes the event. Because receiveAsFlow is used, each event reaches just one
     * collector.
     */
    private val eventChannel = Channel<BriteRenScreen>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Records which upsell case is pending, so that UpsellCompleted can decide whether to continue
     * into another flow. The code shown only ever assigns BriteRenSentinelTwo here.
     */
    private var upsellStatus: Any? = null

    /**
     * Keeps the current feed subscription so that a repeated initialize can cancel it before
     * starting a new one.
     */
    private var activityFeedJob: Job? = null

    init {
        initialize()
    }

    /**
     * Asks whether subscriptions are available. Only the AVAILABLE result marks the upsell as
     * pending and navigates to the upsell screen; every other result does nothing.
     */
    private suspend fun checkForUpsell() {
        val isEligibleForUpsell = getBriteRenSubscriptionsAvailabilityUseCase.mapToEnum() == BriteRenSubscriptionsAvailability.AVAILABLE
        if (isEligibleForUpsell) {
            upsellStatus = BriteRenSentinelTwo.instance
            eventChannel.send(SubscriptionUpsellScreen.instance)
        }
    }

    fun onEvent(event: BriteRenEvent) {
        // Events that arrive during Loading or Error are ignored. This guard also keeps the
        // Content cast inside updateState from failing for the bottom sheet events.
        if (stateFlow.value !is BriteRenScreenState.Content) return

        when (event) {
            // The next four events only change the displayState of the bottom sheet. The sheet
            // contents built at load time stay as they are.
            BriteRenEvent.OnIsaAllowanceClick -> {
                updateState(BriteRenState.YourIsaBreakdownState.instance)
                trackButtonClick(Property.Button.SEE_ISA_BREAKDOWN)
            }

            BriteRenEvent.OnInterestBreakdownClick -> {
                updateState(BriteRenState.CalculatingInterestState.instance)
                trackButtonClick(Property.Button.INTEREST_BREAKDOWN_INFO)
            }

            BriteRenEvent.OnWithdrawalInfoClick -> updateState(BriteRenState.WithdrawalInfoState.instance)
            BriteRenEvent.OnBottomSheetCloseClick -> updateState(BriteRenState.ClosedState.instance)
            is BriteRenEvent.OnTransferInClick -> viewModelScope.launch {
                trackButtonClick(Property.Button.TRANSFER_IN)
                eventChannel.send(
                    TransferInScreen(event.source)
                )
            }

            is BriteRenEvent.OnRepeatDepositsClick -> {
                trackButtonClick(Property.Button.REPEAT_DEPOSITS)
                // Repeat deposits first need the transfer conditions, which are fetched
                // asynchronously before navigating.
                initiateRepeatDepositsFlow()
            }

            BriteRenEvent.OnDepositClick -> viewModelScope.launch {
                trackButtonClick(Property.Button.DEPOSIT)
                eventChannel.send(DepositScreen.instance)
            }

            BriteRenEvent.OnWithdrawClick -> viewModelScope.launch {
                // The state is read again here because it may have changed between the guard above
                // and the moment this coroutine runs.
                val state = stateFlow.value as? BriteRenScreenState.Content
                if (state != null) {
                    if (state.withdrawalsRemaining < 0) {
                        eventChannel.send(WithdrawScreen.instance)
                    } else {
                        eventChannel.send(MaxWithdrawalsScreen.instance)
                    }
                    trackButtonClick(Property.Button.WITHDRAW)
                }
            }

            BriteRenEvent.OnActivityFeedClick -> viewModelScope.launch {
                eventChannel.send(ActivityFeedScreen.instance)
            }

            is BriteRenEvent.OnActivityFeedItemClick -> {
                // A blank deeplink gives no navigation. trySend does not suspend, so it can be
                // called here without launching a coroutine.
                if (event.deeplink.isNotEmpty()) {
                    eventChannel.trySend(ActivityFeedItemScreen(event.deeplink))
                }
            }

            BriteRenEvent.OnTransactionCompleted -> {
                // The whole screen is reloaded, and the upsell check runs concurrently with that
                // reload.
                initialize()
                viewModelScope.launch {
                    checkForUpsell()
                }
            }

            // Both the no-op case and the else case end the flow here. Only BriteRenSentinelOne
            // continues into the repeat deposits flow.
            BriteRenEvent.UpsellCompleted -> when (upsellStatus) {
                BriteRenSentinelTwo.instance -> Unit
                BriteRenSentinelOne.instance -> initiateRepeatDepositsFlow()

                else -> Unit
            }
        }
    }

    /**
     * Records a tap on the pocket details page. The page property is always CASH_ISA, and the
     * button that was tapped is added alongside it.
     */
    fun trackButtonClick(button: Property.Button) {
        analyticsUseCase.trackProperties(
            BriteRenPocketAnalytics.BriteRenEvents.POCKET_DETAILS_TAP,
            listOf(
                Property.Pages.CASH_ISA,
                button
            ),
            ALL_EXCEPT_MIXPANEL
        )
    }

    /**
     * Also serves as the retry callback in the Error state. Each call resets the screen to Loading
     * first, so any visible content is replaced until the load completes.
     */
    fun initialize() {
        viewModelScope.launch {
            stateFlow.update { BriteRenScreenState.Loading }
            // The two requests run in parallel. The availability result is awaited first, but the
            // details request keeps running meanwhile.
            val hasRepeatDepositsDeferred = async { getBriteRenRepeatDepositsAvailabilityUseCase.map() }
            val userDetailsDeferred = async { briteRenRepository.getUserDetails() }
            // Only AVAILABLE counts as having repeat deposits. Every other availability value maps
            // to false.
            val hasRepeatDeposits = hasRepeatDepositsDeferred.await() == BriteRenRepeatDepositsAvailability.AVAILABLE
            userDetailsDeferred.await()
                .onRight {
                    onUserDetailsLoaded(details = it, hasRepeatDeposits = hasRepeatDeposits)
                    // The feed is subscribed only after Content exists, because
                    // onActivityFeedLoaded discards items while the screen is in any other state.
                    getActivityFeed()
                }.onLeft { onInitializeFailed(it) }
                .andThen {
                    trackPocketDetailsView()
                }
        }
    }

    private fun trackPocketDetailsView() {
        analyticsUseCase.trackProperties(
            BriteRenPocketAnalytics.BriteRenEvents.POCKET_DETAILS,
            listOf(Property.Pages.CASH_ISA),
            ALL_EXCEPT_MIXPANEL,
        )
    }

    /**
     * Maps the loaded domain details into every part of the screen state in one step: the header,
     * the ISA allowance card, the interest breakdown and the bottom sheet contents.
     */
    private fun onUserDetailsLoaded(details: BriteRenUserDetails, hasRepeatDeposits: Boolean) {
        val headerState = HeaderState(
            title = details.pocketInfo.title,
            availableBalance = details.pocketInfo.availableBalance,
            futureBalance = details.pocketInfo.futureBalance,
            totalEarnings = details.pocketInfo.totalEarnings,
            currentInterestRate = details.pocketInfo.currentInterestRate,
            isDepositEnabled = details.pocketInfo.isDepositEnabled,
            isWithdrawEnabled = details.pocketInfo.isWithdrawEnabled,
        )

        val yearlyInterestCalculation = details.interestBreakdown.yearlyInterestCalculation

        // The 12-month figures are taken from the yearly calculation. The per-user figures in
        // userStats are not used here.
        val briteRenInterestState = BriteRenInterestState(
            initialDeposit = yearlyInterestCalculation.initialDeposit,
            total12MonthInterest = yearlyInterestCalculation.totalInterestEarned,
            interest12Months = yearlyInterestCalculation.baseInterestEarned,
            bonusInterest = yearlyInterestCalculation.bonusInterestEarned,
            bonusRate = yearlyInterestCalculation.bonusInterestRate
        )

        val isaBreakdownState = IsaBreakDownState(
            investedAmount = details.isaAllowance.investedAmount,
            stocksAndShares = details.isaAllowance.stocksAndShares,
            taxYear = details.isaAllowance.taxYear,
            allowance = details.isaAllowance.allowance,
            limitRemaining = details.isaAllowance.limitRemaining,
            progress = details.isaAllowance.progress,
        )

        val briteRenWithdrawalState = BriteRenWithdrawalState(
            minBalance = details.pocketInfo.withdrawalInfo.minimumBalance,
            lowerRate = details.pocketInfo.withdrawalInfo.penaltyInterestRate,
            maxWithdrawals = details.pocketInfo.withdrawalInfo.maxWithdrawalsAllowed
        )

        // The branches are checked in order, so the withdrawal limit takes priority. For example,
        // a user with 0 withdrawals left and a balance below the minimum gets
        // WithdrawalExceededFirstYear, not BelowMinimumBalance.
        val interestBreakDownState = when {
            details.interestBreakdown.userStats.withdrawalsRemaining == 0 -> InterestBreakdownState.WithdrawalExceededFirstYear(
                baseInterestPaid = details.interestBreakdown.userStats.baseInterestPaid,
                lifetimeInterestEarned = details.interestBreakdown.userStats.lifetimeInterestEarned,
                withdrawalsRemaining = details.interestBreakdown.userStats.withdrawalsRemaining.coerceAtLeast(0),
                withdrawalsRemainingSubtitleRes = StringResourceIds.pockets_briteRenYearlyWithdrawalsRenewsOn,
                resetDate = details.interestBreakdown.userStats.resetDate,
                bonusInterestEarned = details.interestBreakdown.userStats.bonusInterestEarned,
                alertTitleRes = StringResourceIds.pockets_briteRenExceededWithdrawalLimitWarning,
                alertDescriptionRes = StringResourceIds.pockets_briteRenExceededWithdrawalLimitWarningDescription,
                penaltyInterestRate = details.interestBreakdown.penaltyInterestRate
            )

            // Compares the raw amounts. A balance of exactly the minimum is not below it, so it
            // falls through to Active.
            details.interestBreakdown.userStats.currentBalance.amount < details.interestBreakdown.minimumBalance.amount -> InterestBreakdownState.BelowMinimumBalance(
                baseInterestPaid = details.interestBreakdown.userStats.baseInterestPaid,
                lifetimeInterestEarned = details.interestBreakdown.userStats.lifetimeInterestEarned,
                withdrawalsRemaining = details.interestBreakdown.userStats.withdrawalsRemaining.coerceAtLeast(0),
                withdrawalsRemainingSubtitleRes = StringResourceIds.pockets_briteRenYearlyWithdrawalsRenewsOn,
                resetDate = details.interestBreakdown.userStats.resetDate,
                bonusInterestEarned = details.interestBreakdown.userStats.bonusInterestEarned,
                alertTitleRes = if (details.interestBreakdown.isBalanceZero()) StringResourceIds.pockets_briteRenYouAreNotEarningInterest else StringResourceIds.pockets_briteRenBelowMinimumBalanceBalanceTooLow,
                alertDescriptionRes = if (details.interestBreakdown.isBalanceZero()) StringResourceIds.pockets_briteRenMaintainMinimumBalance else StringResourceIds.pockets_briteRenBelowMinimumBalanceWarning,
                penaltyInterestRate = details.interestBreakdown.penaltyInterestRate,
                currentInterestRate = details.interestBreakdown.userStats.currentInterestRate,
                minimumBalance = details.interestBreakdown.minimumBalance,
                variableAnnualInterestRate = details.interestBreakdown.variableAnnualInterestRate,
                isBalanceZero = details.interestBreakdown.isBalanceZero(),
            )

            else -> InterestBreakdownState.Active(
                baseInterestPaid = details.interestBreakdown.userStats.baseInterestPaid,
                lifetimeInterestEarned = details.interestBreakdown.userStats.lifetimeInterestEarned,
                withdrawalsRemaining = if (details.interestBreakdown.userStats.withdrawalsRemaining > 0) details.interestBreakdown.userStats.withdrawalsRemaining else 0,
                withdrawalsRemainingSubtitleRes = StringResourceIds.pockets_briteRenYearlyWithdrawalsRenewsOn,
                resetDate = details.interestBreakdown.userStats.resetDate,
                bonusInterestEarned = details.interestBreakdown.userStats.bonusInterestEarned,
            )
        }


        // Built with no display state passed, so the sheets' visibility comes from the constructor
        // default. updateState later copies these three contents and changes only displayState.
        val bottomSheetContentState = BottomSheetContentState(
            calculatingInterest = briteRenInterestState,
            withdrawalInfo = briteRenWithdrawalState,
            isaBreakDown = isaBreakdownState
        )

        // Replaces the previous state instead of copying it. As a result, feed and sheet data from
        // an earlier Content are not carried over and must arrive again through the feed
        // subscription.
        this.stateFlow.update {
            BriteRenScreenState.Content(
                header = headerState,
                isaAllowance = IsaAllowanceState(
                    taxYear = details.isaAllowance.taxYear,
                    allowance = details.isaAllowance.allowance,
                    limitRemaining = details.isaAllowance.limitRemaining,
                    progress = details.isaAllowance.progress,
                    showAlert = details.isaAllowance.shouldShowAlert,
                    alertTitleRes = StringResourceIds.pockets_briteRenReachedAllowance,
                    alertSubtitleRes = StringResourceIds.pockets_briteRenReachedAllowanceDescription,
                    endDate = details.isaAllowance.endDate
                ),
                interestBreakdown = interestBreakDownState,
                bottomSheetContentState = bottomSheetContentState,
                withdrawalsRemaining = details.interestBreakdown.userStats.withdrawalsRemaining,
                hasRepeatDeposits = hasRepeatDeposits,
            )
        }
    }

    private fun onInitializeFailed(failure: Failure) {
        Logger2.log(failure)
        // Passes a reference to initialize so that the error screen's retry runs the full load
        // again.
        this.stateFlow.update { BriteRenScreenState.Error(onTryAgainClicked = ::initialize) }
    }

    private fun getActivityFeed() {
        viewModelScope.launch {
            // Cancelling the previous job stops duplicate collectors from piling up when
            // initialize runs more than once, for example after each completed transaction.
            activityFeedJob?.cancel()
            // Collects feed updates filtered to cash ISA items. Each emitted value is either a
            // list of items or a failure.
            activityFeedJob = activityFeedRepository.observeFilter(ActivityFeedFilter.CASH_ISA)
                .onEach { either ->
                    either
                        .onRight(::onActivityFeedLoaded)
                        .onLeft(::onActivityFeedFailed)
                }.launchIn(viewModelScope)
        }
    }

    private fun onActivityFeedLoaded(items: List<ActivityFeedItem>) {
        // Checked before update because the lambda casts to Content, and that cast would throw in
        // Loading or Error.
        if (stateFlow.value !is BriteRenScreenState.Content) return
        stateFlow.update { screenState ->
            val state = screenState as BriteRenScreenState.Content
            val feedItems = items.map { model -> model.toUiModel() }
            // The shape depends on the item count: 0 items give Empty, 1 item gives Single, and 2
            // or more give Full.
            val feedData = when {
                feedItems.isEmpty() -> FeedData.Empty
                feedItems.size == 1 -> FeedData.Single(feedItems.first())
                else -> FeedData.Full(feedItems)
            }
            state.copy(activityFeedCardState = FeedUiState.Content(feedData))
        }
    }

    private fun onActivityFeedFailed(failure: Failure) {
        val state = stateFlow.value
        // A failure clears the card only when no feed has been shown yet. If items have already
        // loaded, a later failure leaves them on screen.
        if (state !is BriteRenScreenState.Content || state.activityFeedCardState is FeedUiState.Content) {
            return
        }
        stateFlow.update { screenState ->
            (screenState as BriteRenScreenState.Content).copy(activityFeedCardState = FeedUiState.Empty)
        }
    }

    /**
     * On success, navigates using the account's title and id, tagged as the CASH_ISA product type.
     * On failure, the whole screen switches to Error.
     */
    private fun initiateRepeatDepositsFlow() {
        viewModelScope.launch {
            briteRenRepository.getTransferConditions()
                .onLeft(::onTransferConditionsFailed)
                .onSuccessSuspended {
                    eventChannel.send(
                        RepeatDepositsScreen(
                            recurringDepositInfo = RecurringDepositInfo(
                                name = it.briteRenAccount.title,
                                productId = it.briteRenAccount.id,
                                productType = SolsaTiaFeatureType.CASH_ISA
                            )
                        )
                    )
                }
        }
    }

    private fun onTransferConditionsFailed(failure: Failure) {
        Logger.e(cause = failure, message = "Couldn't get transfer conditions for Cash ISA")
        // Discards the current Content entirely. Retry reloads the screen; it does not repeat the
        // repeat deposits request.
        stateFlow.update { BriteRenScreenState.Error(onTryAgainClicked = ::initialize) }
    }

    /**
     * The cast assumes Content. Callers only reach this after onEvent's guard has confirmed it.
     */
    private fun updateState(state: BriteRenState) {
        this.stateFlow.update { screenState ->
            val content = screenState as BriteRenScreenState.Content
            content.copy(
                bottomSheetContentState = BottomSheetContentState(
                    calculatingInterest = content.bottomSheetContentState.calculatingInterest,
                    withdrawalInfo = content.bottomSheetContentState.withdrawalInfo,
                    isaBreakDown = content.bottomSheetContentState.isaBreakDown,
                    displayState = state
                )
            )
        }
    }
}
