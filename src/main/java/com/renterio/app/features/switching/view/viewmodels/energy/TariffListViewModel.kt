/*
 * Shows the tariffs from the TariffListView it is built with. The user's exit is reported through
 * one navigation event stream, either as a plain back or as a back that carries the chosen tariff.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.app.features.switching.view.models.energy.AboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.TariffListView
import com.renterio.app.features.switching.view.models.energy.TariffNavigationAction
import com.renterio.platform.viewmodel.SingleLiveEvent

import org.koin.core.component.KoinComponent

class TariffListViewModel(
    private val tariffListView: TariffListView,
) : ViewModel(), KoinComponent {

    val tariffFeaturesNavigationAction = SingleLiveEvent<TariffNavigationAction>()
    /**
     * Despite its name, this holds the tariff list rather than features. It is filled once, on
     * first access.
     */
    val tariffFeaturesListLiveData: MutableLiveData<List<AboutYourHomeView.TariffView>> by lazy {
        val mutableLiveData = MutableLiveData<List<AboutYourHomeView.TariffView>>()
        mutableLiveData.value = tariffListView.tariffList
        mutableLiveData
    }

    fun onBackPressed() {
        tariffFeaturesNavigationAction.postValue(TariffNavigationAction.GoBack)
    }

    fun onTariffSelected(tariffView: AboutYourHomeView.TariffView) {
        // The chosen tariff travels inside the event, so whatever handles it receives the
        // selection along with the instruction to go back.
        tariffFeaturesNavigationAction.postValue(TariffNavigationAction.GoBackWithSelection(tariffView))
    }
}
