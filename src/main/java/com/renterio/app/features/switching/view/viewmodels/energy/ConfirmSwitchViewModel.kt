/*
 * Drives a confirm-switch screen: it exposes the given WhatsNext as LiveData and runs
 * ConfirmSwitchUseCase on the held RecommendationSwitch when the user continues. The result
 * becomes a one-shot navigation event on success or a Failure otherwise. Back presses and link
 * taps emit navigation events directly.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.switching.models.energy.RecommendationSwitch
import com.renterio.app.features.switching.models.energy.WhatsNext
import com.renterio.app.features.switching.usecase.energy.ConfirmSwitchUseCase
import com.renterio.app.features.switching.view.models.energy.ConfirmSwitchNavigation
import com.renterio.platform.viewmodel.SingleActionLiveData
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ConfirmSwitchViewModel(
    private val recommendationSwitch: RecommendationSwitch,
    whatsNext: WhatsNext
) : ViewModel(), KoinComponent {

    /**
     * Resolved from Koin on first access, so a ConfirmSwitchUseCase definition must be registered
     * before onContinueClicked runs.
     */
    private val confirmSwitchUseCase: ConfirmSwitchUseCase by inject()

    val whatsNextInfo: LiveData<WhatsNext> by lazy { MutableLiveData(whatsNext) }

    val navigation = SingleActionLiveData<ConfirmSwitchNavigation>()

    val failureLivedata = MutableLiveData<Failure>()

    fun onBackPressed() {
        navigation.value = ConfirmSwitchNavigation.GoBack
    }

    fun onContinueClicked() {
        // The use case receives viewModelScope, tying the work's lifetime to this ViewModel.
        confirmSwitchUseCase(
            ConfirmSwitchUseCase.Params(recommendationSwitch),
            viewModelScope
        ) { result ->
            result
                .onSuccess {
                    navigation.value = ConfirmSwitchNavigation.SuccessSwitch(
                        recommendationSwitch.providerName,
                        recommendationSwitch.savedAmount
                    )
                }
                .onFailure {
                    // postValue accepts a call from any thread, unlike the value setters used for
                    // navigation, which must run on the main thread.
                    failureLivedata.postValue(it)
                }
        }
    }

    fun linkClicked(termsAndConditionsLink: String) {
        navigation.value = ConfirmSwitchNavigation.OpenLink(termsAndConditionsLink)
    }
}
