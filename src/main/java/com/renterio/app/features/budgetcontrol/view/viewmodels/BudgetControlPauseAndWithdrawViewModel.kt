/*
 * Backs the screen that pauses budget control and withdraws the pocket balance. `initialize`
 * starts two independent asynchronous loads: the pocket account fills `budgetControlPocketInfo`
 * and the primary link fills `institutionName`. The pause request runs on click and ends in an
 * effect and a navigation event. `institutionName` is the one piece of state shared between the
 * loads and the pause result: its current value is read when building the success view.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.budgetcontrol.model.BudgetControlPause
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlPocketUseCase
import com.renterio.app.features.budgetcontrol.usecase.PostBudgetControlPauseUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseAndWithdrawNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseSuccessView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketInfo
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.models.Account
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

class BudgetControlPauseAndWithdrawViewModel : ViewModel(), KoinComponent {

    // region Usecases
    private val postBudgetControlPauseUseCase: PostBudgetControlPauseUseCase by inject()
    private val getBudgetControlPocketUseCase: GetBudgetControlPocketUseCase by inject()
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    // endregion

    // region Fields (Navigation, ViewEffect, LiveData)
    val navigation = SingleLiveEvent<BudgetControlPauseAndWithdrawNavigation>()
    /**
     * One-shot effects: `Loading` when a pause starts, then `Success`, one of the specific error
     * effects, or `Failure`.
     */
    val viewEffect = SingleLiveEvent<BudgetControlPauseEffect>()
    val budgetControlPocketInfo = MutableLiveData<BudgetControlPocketInfo>()
    /**
     * Read back through `.value` in `handlePauseSuccess`, so it must be loaded before a pause
     * succeeds to appear in the success view.
     */
    val institutionName = MutableLiveData<String>()
    // endregion

    // region Event handlers
    fun initialize() {
        // The three calls only start work, and results arrive through callbacks in any order. A
        // failure in either load posts the same generic `Failure` effect.
        getAndPostInstitutionName()
        getAndPostPocketInfo()
        trackScreen()
    }

    private fun getAndPostInstitutionName() {
        // Requests the pocket account. Success fills `budgetControlPocketInfo`, and failure posts
        // the generic failure.
        getBudgetControlPocketUseCase.invoke(
            scope = viewModelScope
        ) { result ->
            result.onSuccess(::handlePocketSuccess)
            result.onFailure(::handlePocketFailure)
        }
    }

    private fun getAndPostPocketInfo() {
        // Requests the primary link. Success posts its display name to `institutionName`.
        getPrimaryLinkUseCase.invoke(
            scope = viewModelScope
        ) { result ->
            result.onSuccess(::handlePrimaryLinkSuccess)
            result.onFailure(::handlePrimaryLinkFailure)
        }
    }

    private fun handlePocketSuccess(account: Account) {
        // A null available balance falls back to `Amount.defaultAmount()`. The transfer date is
        // now plus 86,400,000 ms, so a call made on a Monday shows Tuesday's day name, day and
        // month.
        val budgetControlPocketInfo = BudgetControlPocketInfo(
            availableAmount = account.availableBalance ?: Amount.defaultAmount(),
            transferDate = timestampToDayNameDayMonthFormat(timestamp = getCurrentTimemillis() + TimeUnit.DAYS.toMillis(1))
        )
        // `postValue` lets the callback run off the main thread, and observers receive the value
        // on the main thread.
        this.budgetControlPocketInfo.postValue(budgetControlPocketInfo)
    }

    private fun handlePocketFailure(failure: Failure) {
        postGenericFailure()
    }

    private fun handlePrimaryLinkSuccess(link: Link) {
        institutionName.postValue(link.institutionDisplayName)
    }

    private fun handlePrimaryLinkFailure(failure: Failure) {
        postGenericFailure()
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlPauseAndWithdrawNavigation.GoBack)
    }

    fun onPauseAndWithdrawClicked() {
        // Posted before the request so the screen can show progress while it runs.
        viewEffect.postValue(BudgetControlPauseEffect.Loading)

        postBudgetControlPauseUseCase.invoke(
            scope = viewModelScope
        ) { result ->
            result.onSuccess(::handlePauseSuccess)
            result.onFailure(::handlePauseFailure)
        }
    }

    private fun handlePauseSuccess(budgetControlPause: BudgetControlPause) {
        // The `Success` effect is posted before the navigation event that carries the result.
        viewEffect.postValue(BudgetControlPauseEffect.Success)
        // If the link has not loaded or failed, the institution name falls back to an empty
        // string, while the amount comes from the pause response.
        val budgetControlPauseSuccessView = BudgetControlPauseSuccessView(
            institutionName = institutionName.value ?: "",
            availableBalance = budgetControlPause.amount
        )
        navigation.postValue(
            BudgetControlPauseAndWithdrawNavigation.PauseSuccess(
                view = budgetControlPauseSuccessView
            )
        )
    }

    private fun handlePauseFailure(failure: Failure) {
        // Only `Failure.Error` carries a code. Any other failure goes straight to the generic
        // effect and sends no analytics.
        if (failure is Failure.Error) {
            postFailure(code = failure.code)
            trackError(code = failure.code)
        } else {
            postGenericFailure()
        }
    }

    private fun postFailure(code: String) {
        // Maps known backend codes to specific effects, for example "not_found" to
        // `CycleNotFound`. Any unrecognised code yields null and falls back to the generic
        // failure.
        val effect = when (code) {
            "budget_control.pause_too_soon" -> BudgetControlPauseEffect.PauseTooSoon
            "budget_control.no_pending_instalments" -> BudgetControlPauseEffect.NoPendingInstalments
            "not_found" -> BudgetControlPauseEffect.CycleNotFound
            else -> null
        }
        if (effect != null) viewEffect.postValue(effect)
        else postGenericFailure()
    }

    private fun trackError(code: String) {
        // Uses the same three codes as `postFailure`, each mapped to a toast name sent under
        // "page_name".
        val errorName = when (code) {
            "budget_control.pause_too_soon" -> BudgetControlEvents.Toast.PAUSE_ERROR_PENDING_DEPOSIT.value
            "budget_control.no_pending_instalments" -> BudgetControlEvents.Toast.PAUSE_ERROR_PENDING_ALLOWANCE.value
            "not_found" -> BudgetControlEvents.Toast.PAUSE_ERROR_NO_ACTIVE_CYLE.value
            else -> null
        }
        // Unknown codes send no toast event, even though the generic failure is still shown.
        if (errorName != null) {
            analyticsUseCase.sendAnalyticsEvent(
                events = BudgetControlEvents.TOAST,
                properties = mapOf("page_name" to errorName)
            )
        }
    }

    private fun postGenericFailure() {
        viewEffect.postValue(BudgetControlPauseEffect.Failure)
    }
    // endregion

    // region Analytics
    private fun trackScreen() {
        // Sent once for each call to `initialize`, so calling it again logs the screen again.
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Page.PAUSE_FEATURE.value
            )
        )
    }
    // endregion
}
