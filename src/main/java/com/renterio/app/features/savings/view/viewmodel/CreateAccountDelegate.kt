/*
 * Runs a pocket-creation request and reports its outcome through LiveData objects that the caller
 * passes in on each call. createAccount stores those targets in fields, raises an in-progress flag
 * and starts the use case with a callback. The callback sends a failure or a created account to a
 * handler, which posts a view effect plus a navigation event or a validation issue. Each handler
 * then lowers the flag and nulls the stored targets. A new call replaces whatever targets the
 * fields hold.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.usecase.CreatePocketUseCase
import com.renterio.app.features.savings.view.models.CreateEditPocketNetworkStatus
import com.renterio.app.features.savings.view.models.CreateEditPocketValidationIssue
import com.renterio.app.features.savings.view.views.NavigationEvent
import com.renterio.app.features.savings.view.views.PocketNavigationEvent
import com.renterio.app.features.savings.view.views.PocketViewEffect
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import kotlinx.coroutines.CoroutineScope

class CreateAccountDelegate(
    private val createPocketUseCase: CreatePocketUseCase
) {

    /**
     * Set to true when a request starts and back to false once its result is handled, so a public
     * reader can tell whether a request is pending.
     */
    var isOperationInProgress = false
    /**
     * These targets are kept only between a call and its result, which is why they are nullable
     * and every post uses a safe call.
     */
    private var navigationEventLiveData: SingleLiveEvent<NavigationEvent>? = null
    private var validationIssueSingleEventEdit: SingleLiveEvent<CreateEditPocketValidationIssue>? =
        null
    private var viewEffectLiveData: MutableLiveData<PocketViewEffect>? = null

    fun createAccount(
        account: CreateAccount,
        scope: CoroutineScope,
        navigationEventLiveData: SingleLiveEvent<NavigationEvent>,
        validationIssueSingleEventEdit: SingleLiveEvent<CreateEditPocketValidationIssue>,
        viewEffectLiveData: MutableLiveData<PocketViewEffect>,
        navDetails: DepositViewNavigationDetails? = null
    ) {
        // The targets go into fields because the result arrives later, in the use-case callback,
        // where this method's parameters are no longer in reach.
        this.navigationEventLiveData = navigationEventLiveData
        this.validationIssueSingleEventEdit = validationIssueSingleEventEdit
        this.viewEffectLiveData = viewEffectLiveData
        isOperationInProgress = true
        createPocketUseCase(
            account,
            scope,
            onResult = { result: Either<Failure, Account> ->
                result.onFailure { failure -> handlePostFailure(failure) }
                result.onSuccess { account: Account ->
                    handleCreatePocket(
                        account,
                        navDetails
                    )
                }
            }
        )
    }

    private fun handleCreatePocket(
        account: Account,
        navDetails: DepositViewNavigationDetails?
    ) {
        // When navDetails is given, the copy carries the new account's id. When it is null, the
        // event carries null.
        val newNavDetails: NavigationDetails? =
            navDetails?.copy(accountID = account.id)
        viewEffectLiveData?.postValue(PocketViewEffect(CreateEditPocketNetworkStatus.SUCCESS_CREATE))
        navigationEventLiveData?.postValue(
            PocketNavigationEvent(
                account,
                newNavDetails
            )
        )
        // The flag is reset and the targets are cleared only after posting, since clearing first
        // would make the safe-call posts above do nothing.
        isOperationInProgress = false
        clearLiveData()

    }

    private fun handlePostFailure(failure: Failure) {
        viewEffectLiveData?.postValue(PocketViewEffect(CreateEditPocketNetworkStatus.FAILED))
        // Only Failure.Error carries a code to inspect, so every other kind of failure is reported
        // as API_FAILURE.
        if (failure is Failure.Error) {
            checkFailureCode(failure)
        } else {
            postFailureLiveData()
        }
        isOperationInProgress = false
        clearLiveData()
    }

    private fun checkFailureCode(failure: Failure.Error) {
        // This is an exact string match. The code "account_allocation_reached" posts
        // ACCOUNT_ALLOCATION_ERROR, and any other code falls through to API_FAILURE.
        if (failure.code == "account_allocation_reached") {
            validationIssueSingleEventEdit?.postValue(
                CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR
            )
        } else {
            postFailureLiveData()
        }
    }

    private fun postFailureLiveData() {
        validationIssueSingleEventEdit?.postValue(
            CreateEditPocketValidationIssue.API_FAILURE
        )
    }

    /**
     * Drops the references to the caller's LiveData once a result has been handled.
     */
    private fun clearLiveData() {
        validationIssueSingleEventEdit = null
        navigationEventLiveData = null
        viewEffectLiveData = null
    }

}
