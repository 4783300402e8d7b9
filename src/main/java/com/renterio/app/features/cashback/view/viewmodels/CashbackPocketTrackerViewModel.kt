/*
 * Fetches cashback rewards once when the view model is created, turns the outcome into list state
 * or a one-off error effect, and routes clicks into navigation events. On success the list is
 * posted to cashbackRewardsListLiveData. On failure the failure text is logged through
 * SaveLogsUseCase before RewardsError is posted to viewEffect. A click on a reward sends that
 * CashbackRewards object on to the details navigation.
 */
package com.renterio.app.features.cashback.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.usecase.GetCashbackRewardsUseCase
import com.renterio.app.features.cashback.view.model.CashbackPocketTrackerNavigation
import com.renterio.app.features.cashback.view.model.CashbackPocketTrackerViewEffect
import com.renterio.logging.logs.SaveLogsUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CashbackPocketTrackerViewModel : ViewModel(), KoinComponent {

    /**
     * Both use cases are resolved lazily from Koin on first access, which for this one is the call
     * made from init.
     */
    private val getCashbackRewardsUseCase: GetCashbackRewardsUseCase by inject()
    private val saveLogsUseCase: SaveLogsUseCase by inject()

    val cashbackRewardsListLiveData = MutableLiveData<List<CashbackRewards>>()
    val navigation = SingleLiveEvent<CashbackPocketTrackerNavigation>()
    val viewEffect = SingleLiveEvent<CashbackPocketTrackerViewEffect>()

    init {
        getCashbackRewards()
    }

    private fun getCashbackRewards() {
        getCashbackRewardsUseCase.invoke(viewModelScope) {
            it.onSuccess { cashbackRewardsList ->
                cashbackRewardsListLiveData.postValue(cashbackRewardsList)
            }
            it.onFailure { failure ->
                saveLogsUseCase.invoke(failure.toString())
                // The failure is logged before the effect is posted, so it is recorded even if no
                // observer handles the error effect.
                viewEffect.postValue(CashbackPocketTrackerViewEffect.RewardsError)
            }
        }
    }

    fun onCashbackRewardsClicked(cashbackRewards: CashbackRewards) {
        navigation.postValue(CashbackPocketTrackerNavigation.CashbackRewardsDetails(cashbackRewards))
    }

    fun onBackClicked() {
        navigation.postValue(CashbackPocketTrackerNavigation.GoBack)
    }
}
