/*
 * Builds the list of sources a deposit can come from and sends the one the user picks to the next
 * deposit screen. initialize sets the toolbar icon, then starts two use cases in viewModelScope.
 * Each success merges one item into a shared list, and the link result also records whether a
 * direct debit mandate exists. On selection, a first deposit with a fixed amount is checked for
 * eligibility and then goes to confirmation or gets a validation message. Other first deposits go
 * to manual amount entry, and later deposits go to amount selection.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels.deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositNavigationEvent
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositSourceType
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositToolbarBackType
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositValidationType
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.deposit.SelectDepositSourceItem
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.usecase.DepositEligibilityUseCase
import com.renterio.app.features.savings.usecase.EligibilityStatus
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * navDetails supplies isFirstDeposit, isAmountFixed, amount and accountID, which choose the route
 * and are copied into the next screen's details.
 */
class SelectDepositSourceAccountViewModel(private val navDetails: DepositViewNavigationDetails) :
    ViewModel(), KoinComponent {


    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val getPrimaryAccountUseCase: GetPrimaryAccountUseCase by inject()
    private val depositEligibilityUseCase:DepositEligibilityUseCase by inject()

    val depositAccountSourceLiveData: MutableLiveData<MutableList<SelectDepositSourceItem>> =
        MutableLiveData()

    val navigationLiveData: SingleLiveEvent<DepositNavigationEvent> = SingleLiveEvent()
    val toolbarBackLiveData: SingleLiveEvent<DepositToolbarBackType> =
        SingleLiveEvent()

    val validationLiveData: SingleLiveEvent<DepositValidationType> = SingleLiveEvent()

    /**
     * Stays false until the primary link callback succeeds, so a selection made before then
     * reaches the eligibility check with false.
     */
    private var hasUsableMandate: Boolean = false

    /**
     * Both fetches are started here, and either may deliver first; postDepositSources reorders the
     * list whatever the arrival order.
     */
    fun initialize(){
        setToolbarBackIcon()
        getPrimaryAccount()
        getPrimaryLink()
    }

    private fun setToolbarBackIcon() {
        toolbarBackLiveData.value =
            if (navDetails.isFirstDeposit)
                DepositToolbarBackType.ICON_BACK
            else DepositToolbarBackType.ICON_CANCEL

    }


    private fun getPrimaryAccount() {
        getPrimaryAccountUseCase.invoke(viewModelScope) { it ->
            it.onSuccess { account ->
                postDepositSources(SelectDepositSourceItem.fromAccount(account))
            }.onFailure {
            }
        }
    }

    private fun getPrimaryLink() {

        getPrimaryLinkUseCase.invoke(viewModelScope) {
            it.onSuccess { link ->
                postDepositSources(SelectDepositSourceItem.fromLink(link))
                // Set after the link item is posted, so observers may see the link before this
                // flag changes.
                hasUsableMandate = link.hasDirectDebitMandate()
            }.onFailure {
            }
        }


    }

    /** adds a source to the list, keeping funding sources first **/
    private fun postDepositSources(depositSourceItem: SelectDepositSourceItem) {
        // The same list instance is mutated and set again, so any observer holding it sees the
        // change in place.
        val value = depositAccountSourceLiveData.value ?: ArrayList()
        // Equal items are skipped, so a repeated result does not show the same source twice.
        if (!value.contains(depositSourceItem)) {
            value.add(depositSourceItem)
        }

        if (value.size > 1) {
            // Booleans sort with true above false, so funding sources move to the front, and the
            // stable sort keeps the rest in order; [A, F] with only F a funding source becomes [F,
            // A].
            value.sortByDescending { item -> item.type == DepositSourceType.FUNDING_SOURCE }
        }

        depositAccountSourceLiveData.value = value
    }

    fun onDepositSourceSelected(item: SelectDepositSourceItem) {
        when {
            navDetails.isFirstDeposit -> {
                checkFirstDeposit(item)
            }

            else -> goToAmountSelection(item)
        }
    }

    /** go to regular amount Selection screen **/
    private fun goToAmountSelection(item: SelectDepositSourceItem) {
        // Inside this initializer, navDetails still refers to the property, because the local
        // variable is not in scope until it is declared.
        val navDetails = DepositViewNavigationDetails.fromSelectDepositSourceItem(
            item,
            navDetails.accountID,
            navDetails.isFirstDeposit,
            ddIdempotencyKey = UUID.randomUUID().toString(),
            iDIdempotencyKey = UUID.randomUUID().toString()
        )

        // postValue hands the event to the main thread asynchronously, so observers receive it
        // after this method returns.
        navigationLiveData.postValue(
            DepositNavigationEvent.NavigateToDepositAmountSelection(
                navDetails
            )
        )

    }

    /* fixed amount journey: validate eligibility, if eligible, goto confirmation
    * otherwise let the user enter the amount
    * */

    private fun checkFirstDeposit(item: SelectDepositSourceItem) {

        if (navDetails.isAmountFixed) {
            checkDepositEligibilityAndProceed(item)
        } else goToEnterAmount(item)

    }

    private fun checkDepositEligibilityAndProceed(item: SelectDepositSourceItem) {
        // amount is force-unwrapped, so a fixed-amount journey with a null amount throws here.
        val status = depositEligibilityUseCase.isTransferEligible(
            navDetails.amount!!,
            item.type.toDepositMode(),
            item.amount,
            hasUsableMandate
        )

        // Only the two failure statuses stop navigation; ELIGIBLE_TRANSFER_DD and any other status
        // lead to confirmation.
        when (status) {
            EligibilityStatus.ELIGIBLE_TRANSFER_DD -> goToDepositConfirmation(item)
            EligibilityStatus.NOT_ENOUGH_IN_PRIMARY -> validationLiveData.value =
                DepositValidationType.NOT_ENOUGH_FUNDS_IN_PRIMARY
            EligibilityStatus.UNUSABLE_MANDATE -> validationLiveData.value = DepositValidationType.BROKEN_MANDATE

            else -> goToDepositConfirmation(item)

        }
    }

    /** go to regular confirmation screen **/
    private fun goToDepositConfirmation(item: SelectDepositSourceItem) {

        // Unlike the other two routes, this one carries the fixed amount forward and marks it as
        // fixed.
        val navDetails = DepositViewNavigationDetails.fromSelectDepositSourceItem(
            item,
            navDetails.accountID,
            navDetails.isFirstDeposit,
            navDetails.amount,
            isAmountFixed = true,
            ddIdempotencyKey = UUID.randomUUID().toString(),
            iDIdempotencyKey = UUID.randomUUID().toString()
        )

        navigationLiveData.postValue(DepositNavigationEvent.NavigateToDepositConfirmation(navDetails))


    }

    private fun goToEnterAmount(item: SelectDepositSourceItem) {

        val navDetails = DepositViewNavigationDetails.fromSelectDepositSourceItem(
            item,
            navDetails.accountID,
            navDetails.isFirstDeposit,
            ddIdempotencyKey = UUID.randomUUID().toString(),
            iDIdempotencyKey = UUID.randomUUID().toString()
        )

        // No amount is passed, so the next screen starts without one and the user types it in.
        navigationLiveData.postValue(DepositNavigationEvent.NavigateToFirstDepositManualAmount(navDetails))
    }

}
