package com.renterio.pockets.ui.create

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.CreateAccount
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import statements.AccountRepository

class CreatePocketViewModel2(
    val accountRepository: AccountRepository,
    val analyticsUseCase: AnalyticsTracker,
    val pocketValidator: PocketValidator,
    val pocketCreationAvailabilityChecks: CreateEditDependencies,
    val data: CreateEditData,
) : ViewModel() {

    var account: Account? = null

    val mutableState = MutableStateFlow(CreateEditUiState())

    val state = mutableState.asStateFlow()

    val events = MutableSharedFlow<CreateEditEffect>()

    val eventFlow = events.asSharedFlow()

    /**
     * Every failure clears isLoading first. Only an Error with code "account_allocation_reached"
     * gets its own issue; all other failures show the generic API failure.
     */
    fun handleFailure(failure: Failure) {
        mutableState.update { it.copy(isLoading = false) }

        when (failure) {
            is Failure.Error -> {
                if (failure.code == "account_allocation_reached") {
                    events.emitInScope(
                        viewModelScope,
                        CreateEditEffect.ShowPocketValidationIssue(
                            issue = CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR
                        )
                    )
                } else {
                    showApiFailure()
                }
            }

            is Failure.NetworkConnection ->
                showApiFailure()

            else ->
                showApiFailure()
        }
    }

    fun showApiFailure() {
        events.emitInScope(
            viewModelScope,
            CreateEditEffect.ShowPocketValidationIssue(
                issue = CreateEditPocketValidationIssue.API_FAILURE
            )
        )
    }

    /**
     * A Left result shows the API failure and reads as not allowed. A Right value is cast to
     * Boolean.
     */
    suspend fun canCreateInterestPocket(): Boolean =
        when (val either = pocketCreationAvailabilityChecks.isInterestEnabledUseCase.invoke()) {
            is Either.Left -> {
                showApiFailure()
                false
            }
            is Either.Right -> either.value as Boolean
        }

    /**
     * Emits Upsell only when the user is neither pro-or-more nor allowed by the enabled features;
     * otherwise it does nothing.
     */
    fun checkInterestLimit() {
        if (!data.userIsProOrMore &&
            !CreateAccount.canCreateCustomizableInterestPocket(data.featuresEnabled)
        ) {
            events.emitInScope(viewModelScope, CreateEditEffect.CreateEditNavigation.Upsell)
        }
    }

    /**
     * Runs block only when the user is pro-or-more or the enabled features allow a customizable
     * interest pocket. Otherwise it emits Upsell and block never runs.
     */
    fun guardCreation(block: () -> Unit) {
        val isAllowed = data.userIsProOrMore ||
            CreateAccount.canCreateCustomizableInterestPocket(data.featuresEnabled)

        if (isAllowed) {
            block()
        } else {
            events.emitInScope(viewModelScope, CreateEditEffect.CreateEditNavigation.Upsell)
        }
    }
}
