/*
 * Backs the cashback pocket screen. Creation starts two independent loads in viewModelScope: the
 * pocket's account, matched against the supported interest account types and posted as a
 * PocketViewStatus, and the primary linked account, which sets the withdraw flag. Click handlers
 * turn user actions into navigation or view status posts. A withdraw click reads the flag, so a
 * click before the link load succeeds shows the snackbar error instead of navigating.
 */
package com.renterio.app.features.cashback.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.view.model.CashbackPocketNavigation
import com.renterio.app.features.cashback.view.model.CashbackPocketViewStatus
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.models.PocketViewStatus
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CashbackPocketViewModel(private val pocket: Pocket) : ViewModel(), KoinComponent {

    // Withdrawal is only allowed once a primary linked account has been loaded
    private var withdrawButtonClickable = false

    /**
     * Koin's inject resolves each use case lazily, on first access, which here happens during
     * init.
     */
    private val getSingleAccountUseCase by inject<GetSingleAccountUseCase>()
    private val getPrimaryLinkUseCase by inject<GetPrimaryLinkUseCase>()
    private val interestProductUseCase by inject<InterestProductUseCase>()

    val pocketViewStatusLiveData = MutableLiveData<PocketViewStatus>()
    val navigation = SingleLiveEvent<CashbackPocketNavigation>()
    val viewStatus = SingleLiveEvent<CashbackPocketViewStatus>()

    /**
     * Neither load waits for the other, so their results may arrive in either order.
     */
    init {
        getSingleAccount()
        getPrimaryLink()
    }

    private fun getSingleAccount() {
        getSingleAccountUseCase(GetSingleAccountUseCase.Params(pocket.id), viewModelScope) { result ->
            result.onSuccess { account ->
                interestProductUseCase(viewModelScope) {
                    // cashbackAccountType stays null when no supported type matches the account's
                    // interestType, and the status is still posted with that null.
                    val cashbackAccountType = interestProductUseCase.getSupportedInterestAccountTypes().find {
                        it.type == account.interestType
                    }
                    // postValue can be called from any thread; if several values are posted before
                    // the main thread runs, observers get only the latest.
                    pocketViewStatusLiveData.postValue(PocketViewStatus(Pocket.fromAccount(account), cashbackAccountType))
                }
            }
        }
    }

    private fun getPrimaryLink() {
        getPrimaryLinkUseCase(viewModelScope) { result ->
            result.onSuccess {
                withdrawButtonClickable = true
            }.onFailure {
                // A failed lookup keeps withdrawal blocked, and each click then posts the snackbar
                // error.
                withdrawButtonClickable = false
            }
        }
    }

    fun onBackClicked() {
        navigation.postValue(CashbackPocketNavigation.GoBack)
    }

    fun onWithdrawClicked() {
        if (withdrawButtonClickable) {
            // Only the pocket id and the withdraw mode are passed; the remaining details keep their
            // defaults.
            navigation.postValue(CashbackPocketNavigation.PocketWithdrawal(WithdrawViewNavigationDetails(
                pocket.id,
                mode = WithdrawDepositMode.WITHDRAW,
            )))
        } else {
            viewStatus.postValue(CashbackPocketViewStatus.WithdrawalSnackBarError)
        }
    }

    fun onCashbackRewardsClicked(cashbackRewards: CashbackRewards) {
        // The rewards object is forwarded unchanged inside the navigation event.
        navigation.postValue(CashbackPocketNavigation.CashbackTrackerDetails(cashbackRewards))
    }
}
