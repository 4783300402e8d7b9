/*
 * Turns clicks on the info screen into actions on infoActionsLiveData for the view to observe.
 * Rate and help post a fixed action at once, while terms of service first asks a use case for the
 * country's terms URL.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.app.features.login.usecase.GetTermsUrlUseCase
import com.renterio.app.features.youraccount.view.model.InfoActions
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InfoViewModel: ViewModel(), KoinComponent {

    private val getTermsUrlUseCase: GetTermsUrlUseCase by inject()
    val infoActionsLiveData = SingleLiveEvent<InfoActions>()

    fun rateTheAppClicked() {
        infoActionsLiveData.postValue(InfoActions.RateTheApp)
    }

    fun helpClicked() {
        infoActionsLiveData.postValue(InfoActions.Help)
    }

    fun termsOfServiceClicked(countryCode: String) {
        // The Terms action is posted only from this callback, using the url it receives.
        getTermsUrlUseCase.invoke(GetTermsUrlUseCase.Params(countryCode)) {
            infoActionsLiveData.postValue(InfoActions.Terms(it.url))
        }
    }
}
