/*
 * Drives the loading step of adding one investment product: it loads the portfolio, finds or
 * creates an onboarding, attaches the product to it, confirms it when asked, then polls until the
 * onboarding reports completion. Each step is an asynchronous use case call on viewModelScope
 * whose success callback starts the next step. Any failure or unexpected status ends the flow
 * through handleUnexpectedError. The onboarding id and account type live in fields so later steps
 * and the polling task can read them. initializeInvestmentFlow starts the chain, and results reach
 * the screen through addInvestmentProductLoadingNavigationAction.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.investments.models.Account
import com.renterio.app.features.investments.models.InvestmentProductIds
import com.renterio.app.features.investments.models.InvestmentsOnboardingStatus
import com.renterio.app.features.investments.usecase.ConfirmInvestmentOnboardingsUseCase
import com.renterio.app.features.investments.usecase.GetInvestmentPortfolioUseCase
import com.renterio.app.features.investments.usecase.InvestmentOnboardingStatusUseCase
import com.renterio.app.features.investments.usecase.InvestmentOnboardingsIdUseCase
import com.renterio.app.features.investments.usecase.InvestmentOnboardingsUseCase
import com.renterio.app.features.investments.usecase.UpdateInvestmentOnboardingsUseCase
import com.renterio.app.features.investments.view.model.AddInvestmentProductLoadingView
import com.renterio.app.features.investments.view.model.InvestmentStatus
import com.renterio.platform.tasks.RepeatableTask
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.empty

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * productId is the single product sent in every update call, wrapped as a one-element list.
 */
class AddInvestmentProductLoadingViewModel(private val productId: String) : ViewModel(),
    KoinComponent {

    private val getInvestmentPortfolioUseCase: GetInvestmentPortfolioUseCase by inject()
    private val investmentOnboardingStatusUseCase: InvestmentOnboardingStatusUseCase by inject()
    private val investmentOnboardingsUseCase: InvestmentOnboardingsUseCase by inject()
    private val investmentOnboardingsIdUseCase: InvestmentOnboardingsIdUseCase by inject()
    private val confirmInvestmentOnboardingsUseCase: ConfirmInvestmentOnboardingsUseCase by inject()
    private val updateInvestmentOnboardingUseCase: UpdateInvestmentOnboardingsUseCase by inject()

    val addInvestmentProductLoadingNavigationAction =
        SingleLiveEvent<AddInvestmentProductLoadingView.NavigationAction>()
    val investmentStatusLiveData = SingleLiveEvent<InvestmentStatus>()
    val investmentURLLiveData = SingleLiveEvent<String>()

    /**
     * Starts empty and is set by updateInvestmentOnboardingHelper before any update, confirm or
     * poll call reads it.
     */
    private var onboardingId: String = String.empty()
    /**
     * Defaults to ISA until the portfolio loads. Only createInvestmentOnboarding reads it, and
     * that runs only after the portfolio step has succeeded.
     */
    private var accountType: Account.AccountType = Account.AccountType.ISA

    // Re-checks the onboarding status every 3 seconds while polling is active
    private val pollInvestmentsTask = RepeatableTask(POLLING_INTERVAL, false, object : RepeatableTask.TaskListenerAdapter() {
        override fun onTaskUpdate() {
            executeInvestmentOnboardingsCall(onboardingId)
        }
    })

    fun initializeInvestmentFlow() {
        getInvestmentPortfolio()
    }

    private fun getInvestmentPortfolio() {
        getInvestmentPortfolioUseCase(viewModelScope) {
            it.onSuccess {
                // A portfolio with no accounts ends the flow with an error. Only the first account's type
                // is used when a new onboarding has to be created.
                val firstAccount = it.accounts.firstOrNull()
                if (firstAccount == null) {
                    handleUnexpectedError()
                    return@onSuccess
                }
                accountType = firstAccount.accountType
                getInvestmentOnboardingStatus()
            }.onFailure {
                handleUnexpectedError()
            }
        }
    }

    /**
     * Looks up an existing onboarding filtered by flavor "fund". Any failure of this lookup falls
     * back to creating a new onboarding rather than ending the flow, so both paths reach
     * updateInvestmentOnboardingHelper with an id.
     */
    internal fun getInvestmentOnboardingStatus() {
        investmentOnboardingStatusUseCase(
            params = InvestmentOnboardingStatusUseCase.Params(
                mapOf("flavor" to "fund")
            ), viewModelScope
        ) {
            it.onSuccess {
                updateInvestmentOnboardingHelper(it.id)
            }.onFailure {
                createInvestmentOnboarding()
            }
        }
    }

    internal fun createInvestmentOnboarding() {
        investmentOnboardingsUseCase(
            params = InvestmentOnboardingsUseCase.Params(
                accountType = accountType
            ), viewModelScope
        ) {
            it.onSuccess {
                updateInvestmentOnboardingHelper(it.id)
            }.onFailure {
                handleUnexpectedError()
            }
        }
    }

    /**
     * The id is stored before the update call because the NEED_CONFIRM branch and the polling task
     * read the onboardingId field, not this parameter.
     */
    internal fun updateInvestmentOnboardingHelper(id: String) {
        this.onboardingId = id
        updateInvestmentOnboarding(id)
    }

    private fun updateInvestmentOnboarding(id: String) {
        updateInvestmentOnboardingUseCase(
            params = UpdateInvestmentOnboardingsUseCase.Params(
                id = id,
                products = InvestmentProductIds(listOf(productId))
            ), viewModelScope
        ) {
            it.onSuccess {
                // NEED_CONFIRM adds a confirmation round before polling. COMPLETED skips straight
                // to polling. Any other status ends the flow with an error.
                when (it.status) {
                    InvestmentsOnboardingStatus.NEED_CONFIRM -> {
                        confirmInvestmentOnboardings(onboardingId)
                    }
                    InvestmentsOnboardingStatus.COMPLETED -> startPolling()
                    else -> handleUnexpectedError()
                }
            }.onFailure {
                handleUnexpectedError()
            }
        }
    }

    internal fun confirmInvestmentOnboardings(id: String) {
        confirmInvestmentOnboardingsUseCase(
            params = ConfirmInvestmentOnboardingsUseCase.Params(
                id = id
            ), viewModelScope
        ) {
            it.onSuccess {
                when (it.status) {
                    // Confirmation must itself return COMPLETED for polling to start; any other
                    // status is treated as an error.
                    InvestmentsOnboardingStatus.COMPLETED -> startPolling()
                    else -> handleUnexpectedError()
                }
            }.onFailure {
                handleUnexpectedError()
            }
        }
    }

    /**
     * Runs once per polling tick. COMPLETED ends the flow with success. Any other status, or a
     * failed request, cancels polling and reports an error on that same tick, so no retry follows.
     */
    private fun executeInvestmentOnboardingsCall(id: String) {
        investmentOnboardingsIdUseCase(
            params = InvestmentOnboardingsIdUseCase.Params(
                id = id
            ), viewModelScope
        ) {
            it.onSuccess {
                when (it.status) {
                    InvestmentsOnboardingStatus.COMPLETED -> handleSuccessfulInvestment()
                    else -> handleUnexpectedError()
                }
            }.onFailure {
                handleUnexpectedError()
            }
        }
    }

    internal fun handleSuccessfulInvestment() {
        // Polling is cancelled before posting, so a later tick cannot post a second navigation
        // event after this one.
        stopPolling()
        // postValue hands the event to the main thread, so it is safe to call from whichever
        // thread runs the use case callback.
        addInvestmentProductLoadingNavigationAction.postValue(AddInvestmentProductLoadingView.NavigationAction.InvestmentSuccess)
    }

    internal fun handleUnexpectedError() {
        // Stopping first matters here too, because errors can arise from a poll tick while the
        // task is still scheduled.
        stopPolling()
        addInvestmentProductLoadingNavigationAction.postValue(AddInvestmentProductLoadingView.NavigationAction.UnexpectedError)
    }

    internal fun startPolling() {
        pollInvestmentsTask.startNow()
    }

    private fun stopPolling() {
        pollInvestmentsTask.cancel()
    }

    override fun onCleared() {
        // Cancels the task so it stops firing and issuing requests on viewModelScope after the
        // ViewModel is cleared.
        stopPolling()
        super.onCleared()
    }
}

/**
 * Milliseconds, passed to RepeatableTask as its interval.
 */
internal const val POLLING_INTERVAL = 3000L
