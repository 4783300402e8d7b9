/*
 * Backs a pocket's more-info page with a nullable page state, which stays null until loading fills
 * it, and a stream of one-off navigation markers. Loading, setting up a repeat deposit and the
 * work after a fund investment is fetched each run as a task object. Each task is built with this
 * view model and invoked inside a coroutine launched in viewModelScope. The statements action
 * sends a marker instead of changing state. That marker sends a money market fund to its fund
 * details and any other pocket to its statements. A config feature flag can be checked for the
 * fund's recurring orders.
 */
package com.renterio.pockets.ui.details.moreInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.analytics.MmfAnalytics
import com.renterio.pockets.ui.analytics.PocketStatementAnalytics
import kotlinx.coroutines.launch
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.config.models.Feature
import com.renterio.core.getRightOrNull
import com.renterio.core.onRight
import com.renterio.pockets.ui.list.PocketType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import statements.AccountRepository
import com.renterio.config.repository.ConfigRepository
import app.evletix.data.SolsaTiaRepository
import velrivio.InvestmentRepository
import analytics.tracking.AnalyticsTracker

class MoreInfoViewModel(
    val pocketId: String,
    val pocketType: PocketType,
    val accountRepository: AccountRepository,
    val interestProductUseCase: InterestProductUseCase,
    val analyticsUseCase: AnalyticsTracker,
    val investmentRepository: InvestmentRepository,
    private val configRepository: ConfigRepository,
    val recurringOrdersRepository: SolsaTiaRepository
) : ViewModel() {

    /**
     * Null means nothing has loaded yet; writers go through mutableState while the page observes
     * only the read-only state.
     */
    internal val mutableState = MutableStateFlow<MoreInfoState?>(null)
    internal val state = mutableState.asStateFlow()

    /**
     * With no replay, a marker emitted while nothing collects is dropped, not delivered later.
     */
    internal val mutableEvents = MutableSharedFlow<MoreInfoMarker>()
    internal val events = mutableEvents.asSharedFlow()

    /**
     * Loads what the page shows: the money market fund's investment, or the pocket's account with
     * its interest.
     */
    fun initialize() {
        // The task gets the launched coroutine's scope, so its work is cancelled when the view
        // model is cleared.
        viewModelScope.launch { InitializeTask(this@MoreInfoViewModel)(this) }
    }

    /**
     * The action row: a money market fund's details, otherwise the pocket's statements.
     */
    fun pocketStatements() {
        // Tracked before the branch, so the tap is counted for fund and statement pockets alike.
        analyticsUseCase.trackProperties(
            PocketStatementAnalytics.Event.TAP_STATEMENT,
            listOf(PocketStatementAnalytics.Page.POCKET_DETAILS, PocketStatementAnalytics.Button.STATEMENTS),
        )
        // For example, a MONEY_MARKET_FUND pocket emits MmfFundDetails, while any other type emits
        // PocketStatements carrying this pocketId.
        val event = if (pocketType == PocketType.MONEY_MARKET_FUND) MmfFundDetails else PocketStatements(pocketId)
        mutableEvents.emitInScope(viewModelScope, event)
    }

    fun mmfSetupRepeatDeposit() {
        viewModelScope.launch { MmfScheduleTransferTask(this@MoreInfoViewModel)(this) }
    }

    /**
     * A failed fetch leaves the page as it is; a loaded investment fills the page, then its
     * recurring order is looked up.
     */
    suspend fun fetchMmfUserInvestment() {
        // Both launches return at once and run side by side, so the analytics event below is
        // recorded before either task finishes.
        investmentRepository.fetchMmfInvestment().onRight { investment ->
            viewModelScope.launch { FetchMmfUserInvestmentLaunch(investment, this@MoreInfoViewModel)(this) }
            // The recurring-order lookup is keyed by the fund product's id taken from the fetched
            // investment.
            viewModelScope.launch { FetchMmfSolsaTiaTask(this@MoreInfoViewModel, investment.productInfo.id)(this) }
            analyticsUseCase.trackProperties(MmfAnalytics.MmfEvents.MMF_POCKET, listOf(MmfAnalytics.Property.Pages.MORE_INFO_SCREEN), ALL_EXCEPT_MIXPANEL)
        }
    }

    /**
     * If no feature list comes back, orEmpty turns the null into an empty list, so the feature
     * reads as off.
     */
    internal suspend fun hasMmfSolsaTiaFeature() = configRepository.fetchFeatures()
        .getRightOrNull().orEmpty()
        .contains(Feature.MMF_RECURRING_ORDER)
}
