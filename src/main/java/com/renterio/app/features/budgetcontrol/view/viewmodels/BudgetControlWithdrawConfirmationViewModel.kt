/*
 * Drives a withdrawal confirmation screen. Initialization starts two independent asynchronous
 * requests: the primary bank link fills institutionName, and the account fills withdrawInfoView
 * with the amount, pocket name and a transfer date one day ahead. Confirming posts Loading, sends
 * the amount to the calculate use case, then posts Success or Failure and possibly a navigation
 * event chosen by the result type. institutionName is shared state: the too-low branch reads it
 * later, so it only holds a name if the link request has already succeeded.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculate
import com.renterio.app.features.budgetcontrol.model.WithdrawCalculationResultType
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlWithdrawalCalculateUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawConfirmationEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawConfirmationNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawInfoView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowView
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.ui.utils.getCurrentTimemillis
import com.renterio.ui.utils.timestampToDayNameDayMonthFormat
import java.util.concurrent.TimeUnit
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlWithdrawConfirmationViewModel(
    val navigationDetails: NavigationDetails,
) : ViewModel(), KoinComponent {

    private val getSingleAccountUseCase: GetSingleAccountUseCase by inject()
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val putBudgetControlWithdrawalCalculateUseCase: PutBudgetControlWithdrawalCalculateUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    val withdrawInfoView = MutableLiveData<BudgetControlWithdrawInfoView>()
    val institutionName = MutableLiveData<String>()
    val viewEffect = SingleLiveEvent<BudgetControlWithdrawConfirmationEffect>()
    val navigation =
        SingleLiveEvent<BudgetControlWithdrawConfirmationNavigation>()

    /**
     * Fixed at construction; a missing amount in navigationDetails falls back to Amount() rather
     * than null, so every later use gets a non-null value.
     */
    private val withdrawAmount: Amount = navigationDetails.amount ?: Amount()

    /**
     * The three calls do not wait for each other, so the link and account results may post in
     * either order; nothing stops a second call from repeating both requests and the screen event.
     */
    fun initialize() {
        getAndPostInstitutionName()
        getSingleAccount(navigationDetails.accountID)
        trackScreen()
    }

    private fun getAndPostInstitutionName() {
        fun handlePrimaryLinkSuccess(primaryLink: Link) {
            institutionName.postValue(primaryLink.institutionDisplayName)
        }

        fun handlePrimaryLinkFailure(failure: Failure) {
            postGenericFailure()
        }

        // A link failure posts the same Failure effect as an account failure, so observers cannot
        // tell which request failed.
        getPrimaryLinkUseCase.invoke(viewModelScope) {
            it.onSuccess(::handlePrimaryLinkSuccess)
            it.onFailure(::handlePrimaryLinkFailure)
        }
    }

    private fun getSingleAccount(accountID: String) {
        fun handleSingleAccountFailure(failure: Failure) {
            postGenericFailure()
        }

        fun handleSingleAccountResponse(account: Account) {
            // The date is the current time plus 86,400,000 ms, taken when the response arrives.
            // For example, a response at noon on a Monday gives Tuesday's date.
            val dateText = timestampToDayNameDayMonthFormat(timestamp = getCurrentTimemillis() + TimeUnit.DAYS.toMillis(1))

            withdrawInfoView.postValue(
                BudgetControlWithdrawInfoView(
                    withdrawAmount = withdrawAmount,
                    pocketName = account.displayName ?: "",
                    transferDate = dateText,
                )
            )
        }

        getSingleAccountUseCase.invoke(
            GetSingleAccountUseCase.Params(
                accountId = accountID,
            ), viewModelScope
        ) {
            it.either(
                ::handleSingleAccountFailure,
                ::handleSingleAccountResponse
            )
        }
    }

    fun onBackClicked() {
        navigation.postValue(
            BudgetControlWithdrawConfirmationNavigation.GoBack
        )
    }

    fun onConfirmButtonClicked() {
        // Loading goes out before the request starts; the callback later replaces it with Success
        // or Failure.
        viewEffect.postValue(BudgetControlWithdrawConfirmationEffect.Loading)

        putBudgetControlWithdrawalCalculateUseCase.invoke(
            withdrawAmount,
            viewModelScope
        ) {
            it.onSuccess(::handleWithdrawCalculateSuccess)
            it.onFailure(::handleWithdrawCalculateFailure)
        }

        // Runs right after the request is launched, so the tap is tracked whatever the outcome,
        // once per click.
        trackContinueClicked()
    }

    private fun handleWithdrawCalculateSuccess(withdrawCalculate: BudgetControlWithdrawalCalculate) {
        // Posted for every successful result, including types that lead to no navigation, so the
        // loading state always ends.
        viewEffect.postValue(BudgetControlWithdrawConfirmationEffect.Success)

        when (withdrawCalculate.result) {
            WithdrawCalculationResultType.RECALCULATED -> {
                navigation.postValue(
                    BudgetControlWithdrawConfirmationNavigation.AllowanceRecalculation(
                        recalculation = withdrawCalculate,
                        amount = withdrawAmount
                    )
                )
            }
            WithdrawCalculationResultType.BUDGET_TOO_LOW -> {
                navigation.postValue(
                    BudgetControlWithdrawConfirmationNavigation.WithdrawalTooLow(
                        view = BudgetControlWithdrawTooLowView(
                            availableAmount = withdrawCalculate.data.remainingBudget,
                            institutionName = institutionName.value ?: "",
                            transferDate = timestampToDayNameDayMonthFormat(timestamp = getCurrentTimemillis() + TimeUnit.DAYS.toMillis(1))
                        )
                    )
                )
            }
            else -> {
                // NO ACTION
            }
        }
    }

    /**
     * The failure details are dropped; only the generic Failure effect reaches the view.
     */
    private fun handleWithdrawCalculateFailure(failure: Failure) {
        viewEffect.postValue(BudgetControlWithdrawConfirmationEffect.Failure)
    }

    private fun postGenericFailure() {
        viewEffect.postValue(
            BudgetControlWithdrawConfirmationEffect.Failure
        )
    }

    /**
     * Analytics
     */

    private fun trackScreen() {
        // Sent once per initialize call, tagged with the WITHDRAW_AMOUNT page value.
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Page.WITHDRAW_AMOUNT.value,
            )
        )
    }

    private fun trackContinueClicked() {
        // Tagged with the recalculation page value and the continue button, whichever branch the
        // result later takes.
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.TAP,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Page.WITHDRAW_ALLOWANCE_RECALCULATION.value,
                "button_name" to BudgetControlEvents.Button.CONTINUE.value
            )
        )
    }
}
