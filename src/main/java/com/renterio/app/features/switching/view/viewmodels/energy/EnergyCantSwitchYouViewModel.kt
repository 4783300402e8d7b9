/*
 * Turns the screen's two actions into effects. The back press and the button both post the same
 * BackPressed effect, so an observer cannot tell which one fired.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.ViewModel

import com.renterio.app.features.switching.view.models.energy.CannotSwitchYouActionsViewEffect
import com.renterio.platform.viewmodel.SingleLiveEvent

import org.koin.core.component.KoinComponent

class EnergyCantSwitchYouViewModel : ViewModel(), KoinComponent {
    val cannotSwitchYouActionsViewEffect: SingleLiveEvent<CannotSwitchYouActionsViewEffect> = SingleLiveEvent()

    fun onBackPressed() {
        cannotSwitchYouActionsViewEffect.postValue(CannotSwitchYouActionsViewEffect.BackPressed)
    }

    fun onButtonPressed() {
        cannotSwitchYouActionsViewEffect.postValue(CannotSwitchYouActionsViewEffect.BackPressed)
    }
}
