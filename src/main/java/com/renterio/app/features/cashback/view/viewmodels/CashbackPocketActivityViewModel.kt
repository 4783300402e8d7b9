/*
 * Loads the feed entries of one pocket when the view model is created and exposes them, plus
 * back-navigation events, to the screen. The pocket's id goes to the feed use case, which runs in
 * viewModelScope, and only a successful result is posted to feedListLiveData; a failure leaves the
 * list unset.
 */
package com.renterio.app.features.cashback.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.cashback.view.model.CashbackPocketActivityNavigation
import com.renterio.app.features.savings.models.Feed
import com.renterio.app.features.savings.usecase.GetFeedUseCase
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CashbackPocketActivityViewModel(
    private val pocket: Pocket
) : ViewModel(), KoinComponent {

    private val getFeedUseCase: GetFeedUseCase by inject()

    val feedListLiveData = MutableLiveData<List<Feed>>()
    val navigation = SingleLiveEvent<CashbackPocketActivityNavigation>()

    /**
     * This runs once per view model instance, so a screen recreated with the same view model does
     * not request the feed again.
     */
    init {
        getFeed()
    }

    private fun getFeed() {
        getFeedUseCase.invoke(GetFeedUseCase.Params(pocket.id), viewModelScope) {
            it.onSuccess { feedList ->
                feedListLiveData.postValue(feedList)
            }
        }
    }

    fun onBackClicked() {
        navigation.postValue(CashbackPocketActivityNavigation.GoBack)
    }
}
