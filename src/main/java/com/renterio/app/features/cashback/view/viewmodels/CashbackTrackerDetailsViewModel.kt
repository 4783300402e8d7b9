/*
 * Holds the cashback rewards passed in for the tracker details screen and exposes them as LiveData
 * seeded with that value on first access. A back press becomes a one-shot GoBack navigation event.
 */
package com.renterio.app.features.cashback.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.view.model.CashbackTrackerDetailsNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent

class CashbackTrackerDetailsViewModel(val cashbackRewards: CashbackRewards) :
    ViewModel(),
    KoinComponent {
    val cashbackRewardsLiveData: MutableLiveData<CashbackRewards> by lazy { MutableLiveData<CashbackRewards>().apply { value = cashbackRewards } }
    val navigation = SingleLiveEvent<CashbackTrackerDetailsNavigation>()

    fun onBackClicked() {
        navigation.postValue(CashbackTrackerDetailsNavigation.GoBack)
    }
}
