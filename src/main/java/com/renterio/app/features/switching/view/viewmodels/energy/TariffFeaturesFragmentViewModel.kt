/*
 * Publishes the feature strings from the TariffFeaturesView it is built with as LiveData. It also
 * offers a one-shot navigation event for leaving the screen.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.app.features.switching.view.models.energy.TariffFeaturesNavigationAction
import com.renterio.app.features.switching.view.models.energy.TariffFeaturesView
import com.renterio.platform.viewmodel.SingleLiveEvent

import org.koin.core.component.KoinComponent

class TariffFeaturesFragmentViewModel(
    private val tariffFeaturesView: TariffFeaturesView,
) : ViewModel(), KoinComponent {

    val tariffFeaturesNavigationAction = SingleLiveEvent<TariffFeaturesNavigationAction>()
    /**
     * The list is read from the view on first access only, so the LiveData holds whatever the view
     * held at that moment.
     */
    val tariffFeaturesListLiveData: MutableLiveData<List<String>> by lazy {
        val mutableLiveData = MutableLiveData<List<String>>()
        mutableLiveData.value = tariffFeaturesView.tariffFeaturesList
        mutableLiveData
    }

    fun onBackPressed() {
        // postValue allows this to be called from a background thread.
        tariffFeaturesNavigationAction.postValue(TariffFeaturesNavigationAction.GoBack)
    }
}
