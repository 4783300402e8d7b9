/*
 * Backs the screen where the user picks the kind of pocket to create. initialize loads interest
 * products and then publishes those eligible for creation. A click either starts creating the
 * plain pocket through CreateAccountDelegate or hands navigation a copy that carries the chosen
 * interest type. Clicks and back presses are ignored while the delegate reports an operation in
 * progress, so a request cannot be started twice or left midway.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.models.CreateEditPocketNetworkStatus
import com.renterio.app.features.savings.view.models.CreateEditPocketValidationIssue
import com.renterio.app.features.savings.view.views.BackNavigationEvent
import com.renterio.app.features.savings.view.views.InterestNavigationEvent
import com.renterio.app.features.savings.view.views.NavigationEvent
import com.renterio.app.features.savings.view.views.PocketViewEffect
import com.renterio.config.models.Feature
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class AccountTypeSelectionViewModel(
    private val accountToCreate: CreateAccount
) : ViewModel(), KoinComponent {
    private val createAccountDelegate: CreateAccountDelegate by inject()
    private val interestProductUseCase: InterestProductUseCase by inject()

    private val _interestAccountTypesLiveData =
        SingleLiveEvent<List<InterestProduct>>()
    val interestAccountTypesLiveData: LiveData<List<InterestProduct>> =
        _interestAccountTypesLiveData

    private val _navigationEventLiveData = SingleLiveEvent<NavigationEvent>()
    val navigationEventLiveData: LiveData<NavigationEvent> = _navigationEventLiveData
    private val _viewEffectLiveData = MutableLiveData<PocketViewEffect>()
    val viewEffectLiveData: LiveData<PocketViewEffect> = _viewEffectLiveData
    val validationIssueSingleEventEdit = SingleLiveEvent<CreateEditPocketValidationIssue>()

    fun initialize() {
        // postValues runs after the load whatever its result, so the list is published even when
        // loading fails.
        interestProductUseCase.invoke(viewModelScope) {
            it.onSuccess {
            }
            postValues()
        }
    }

    private fun postValues() {
        // Eligibility is checked against a fixed list holding only Feature.INTEREST_PRO, not
        // against the features enabled for the user.
        _interestAccountTypesLiveData.postValue(
            interestProductUseCase.getEligibleForCreationAccounts(listOf(Feature.INTEREST_PRO))
        )
    }

    fun onAccountTypeClicked(interestProduct: InterestProduct) {
        if (createAccountDelegate.isOperationInProgress) {
            return
        }
        // No-interest pockets are created right away, EASY_ACCESS_PREMIUM goes to a further step
        // first, and any other type only logs.
        when (interestProduct.type) {
            InterestType.NO_INTEREST -> {
                createAccount(accountToCreate)
            }

            InterestType.EASY_ACCESS_PREMIUM -> {
                proceedWithInterestAccountCreation(interestProduct)
            }

            else -> Timber.i("Not Implemented Yet")
        }
    }

    private fun proceedWithInterestAccountCreation(interestProduct: InterestProduct) {
        // copy keeps the rest of the template and replaces only the interest type.
        val event = InterestNavigationEvent(
            createAccount = accountToCreate.copy(
                interestType = interestProduct.type
            )
        )
        _navigationEventLiveData.postValue(event)
    }

    private fun createAccount(account: CreateAccount) {

        // LOADING is posted before the request starts. The delegate receives the LiveData objects
        // so it can post the outcome, navigation and validation issues itself.
        _viewEffectLiveData.postValue(PocketViewEffect(status = CreateEditPocketNetworkStatus.LOADING))
        createAccountDelegate.createAccount(
            account,
            viewModelScope,
            _navigationEventLiveData,
            validationIssueSingleEventEdit,
            _viewEffectLiveData
        )
    }

    fun onBackPressed() {
        if (createAccountDelegate.isOperationInProgress) {
            return
        }
        _navigationEventLiveData.postValue(BackNavigationEvent)
    }

}
