/*
 * Keeps one State in a StateFlow and one-off screen requests in a SharedFlow of MmfDetailsUiState.
 * Construction launches the investment fetch at once. On success the product info is mapped into
 * the about, investor-info and annual-rate sections and a screen view is tracked. On failure the
 * state's error stores a retry of the fetch. The deposit click sets loading, starts MMF onboarding
 * and, on success, clears loading and emits the onboarding step and id; on failure it stores a
 * retry of itself. Learn-more and key-investor clicks only emit events.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.useCase.InitiateOnBoardingUseCase
import com.renterio.money_market_fund.domain.models.MmfUserInvestment
import com.renterio.money_market_fund_impl.ui.analytics.MmfAnalytics.EventViewScreen
import com.renterio.money_market_fund_impl.ui.analytics.MmfAnalytics.Property.Pages
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.State.About
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.State.InvestorInfo
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.State.VarAnnualRate
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.app.utils.formatPercent
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType
import velrivio.InvestmentRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the money market fund details screen.
 * Loads the fund information into [state] and starts the onboarding when the deposit button is clicked.
 */
internal class MmfDetailsViewModel(
    shouldShowDepositButton: Boolean,
    private val initiateOnBoardingUseCase: InitiateOnBoardingUseCase,
    private val mmfProductRepository: InvestmentRepository,
    private val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository,
) : ViewModel() {
    /**
     * onStartClick is bound to onDepositClicked, so the screen can start the deposit flow from the
     * state alone; shouldShowDepositButton is set once here and not changed later in this class.
     */
    private val mutableState = MutableStateFlow(State(shouldShowDepositButton = shouldShowDepositButton,
        onStartClick = ::onDepositClicked))
    val state = mutableState.asStateFlow()

    /**
     * Created with no replay, so an event emitted while nothing collects is not kept for a later
     * collector.
     */
    private val mutableEvents = MutableSharedFlow<MmfDetailsUiState>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Running in init means the fetch starts as soon as the ViewModel is created, before the
     * screen collects state.
     */
    init {
        fetchMmfUserInvestment()
    }

    private fun fetchMmfUserInvestment() = viewModelScope.launch {
        mmfProductRepository.fetchMmfInvestment().onRight {
            onInvestmentLoaded(it)
        }.onLeft {
            onInvestmentFailed(it)
        }
    }

    private fun onInvestmentLoaded(investment: MmfUserInvestment) {
        // Example: a latestValue of 4.5 is shown as "4.5%"; the same string is built again for the
        // about section's yield.
        val varAnnualRate = VarAnnualRate(
            value = "${investment.productInfo.variableAnnualRate.latestValue}%",
            lastUpdate = investment.productInfo.variableAnnualRate.lastUpdate
        )

        // underlyingName fills both fundName here and the investor-info title below.
        val about = About(
            fundManager = investment.productInfo.fundManager,
            fundName = investment.productInfo.underlyingName,
            fundSize = investment.productInfo.fundSize,
            yield = "${investment.productInfo.variableAnnualRate.latestValue}%",
            fundManagerFee = investment.productInfo.fundManagerFee.formatPercent(),
            serviceFee = investment.productInfo.plumFee.formatPercent(),
            started = investment.productInfo.startDate.formatDisplayDate(),
            riskLevel = RiskLevel.checkLevel(investment.productInfo.riskLevel)
        )

        val disclaimer = InvestorInfo(
            title = investment.productInfo.underlyingName,
            documentUrl = investment.productInfo.keyInvestorInformationDocumentUrl
        )

        // Only these three sections are replaced; loading, error and the deposit fields keep their
        // current values.
        mutableState.update {
            it.copy(
                about = about,
                investorInfo = disclaimer,
                varAnnualRate = varAnnualRate,
            )
        }

        // The screen view is tracked only after a successful load, not on failure.
        analyticsUseCase.trackProperties(EventViewScreen.ONBOARDING, listOf(Pages.FUND_DETAILS_SCREEN), ALL_EXCEPT_MIXPANEL)
    }

    /**
     * The failure value is not inspected; the stored error just carries a retry that refetches.
     */
    private fun onInvestmentFailed(failure: Failure) {
        setPendingAction { fetchMmfUserInvestment() }
    }

    fun onDepositClicked() {
        // Loading is set before the coroutine starts, so it shows at once; the success path clears
        // it here and the failure path clears it in setPendingAction.
        mutableState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            val params = InitiateOnBoardingUseCase.Params(
                accountType = OnBoardingAccountType.MMF,
            )
            initiateOnBoardingUseCase(params)
                .onRight { initiateOnBoardingResult ->
                    mutableState.update { it.copy(isLoading = false) }
                    mutableEvents.emitInScope(
                        viewModelScope,
                        OnBoarding(initiateOnBoardingResult.onBoardingStep, initiateOnBoardingResult.onBoardingId)
                    )
                }
                .onLeft(::onOnBoardingFailed)
        }
    }

    /** A section's "learn more": the screen opens the learn-more page of that topic. */
    fun onLearnMoreClick(title: String, content: String, type: LearnMoreType) {
        mutableEvents.emitInScope(viewModelScope, LearnMoreScreen(title, content, type))
    }

    /**
     * The key investor information document, opened in the in-app browser; the token is read on
     * every click, so the URL carries the currently stored value.
     */
    fun onKeyInvestorClick() {
        val token = sharedPrefsRepository.getString("token")
        // Uses whatever investorInfo the state holds at click time, so a click before a successful
        // load uses its initial value.
        val documentUrl = mutableState.value.investorInfo.documentUrl
        mutableEvents.emitInScope(viewModelScope, KeyInvestorInformation(documentUrl.addApiToken(token)))
    }

    private fun onOnBoardingFailed(failure: Failure) {
        setPendingAction { onDepositClicked() }
    }

    private fun setPendingAction(action: () -> Unit) {
        // Both retry paths go through this update: the action is wrapped in Error and loading is
        // cleared in the same copy, so this update never leaves both set.
        mutableState.update { it.copy(error = Error(action), isLoading = false) }
    }
}
