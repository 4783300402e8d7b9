/*
 * Turns the weekly saver switch into resume or pause requests for the rule whose id is in
 * selectedSaverId. Each toggle first tracks a tap event with the main page and the on or off
 * action, then runs the matching use case in viewModelScope. Results go to ViewModelEventHandler,
 * tagged 0 for on and 1 for off.
 */
package com.renterio.savers_impl.ui.weekly

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.savers.domain.usecases.ResumeSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.PauseSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.RepositoryHolder
import com.renterio.savers_impl.ui.weekly.SaverWeeklyAnalytic.Property.Actions
import com.renterio.savers_impl.ui.weekly.SaverWeeklyAnalytic.Property.Pages
import com.renterio.ui.view.component.PlumMaterialSwitch
import livedata.UnicastLiveData

class SaverWeeklyViewModel(
    val analyticsUseCase: AnalyticsTracker,
    val getWeeklySaverUseCase: RepositoryHolder,
    val enableSaverUseCase: ResumeSavingRuleUseCase,
    val disableWeeklySaverUseCase: PauseSavingRuleUseCase
) : ViewModel(),
    PlumMaterialSwitch.SwitchListener {

    val uiState = MutableLiveData<SaverWeeklyUiState>()
    val events = UnicastLiveData<SaverWeeklyResult>()

    /**
     * Must be set before a toggle; while it is null, a switch change still tracks analytics but
     * sends a message-less Error instead of calling a use case.
     */
    var selectedSaverId: String? = null

    override fun onSwitchOn() {
        analyticsUseCase.trackProperties(WeeklySaverTapEvent.INSTANCE, listOf(Pages.MAIN, Actions.ON))
        // Read into a local so the null check still holds for the call, since this public var can
        // change.
        val saverId = selectedSaverId
        if (saverId != null) {
            // On success the switch shows on and the enabled message follows (ViewModelEventHandler).
            enableSaverUseCase(
                params = ResumeSavingRuleUseCase.Params(
                    id = saverId
                ),
                scope = viewModelScope,
                onResult = ViewModelEventHandler(this, 0)
            )
        } else {
            events.value = SaverWeeklyResult.Error()
        }
    }

    override fun onSwitchOff() {
        analyticsUseCase.trackProperties(WeeklySaverTapEvent.INSTANCE, listOf(Pages.MAIN, Actions.OFF))
        val saverId = selectedSaverId
        if (saverId != null) {
            // Same flow as onSwitchOn, but pauses the rule and tags the result handler with 1.
            disableWeeklySaverUseCase(
                params = PauseSavingRuleUseCase.Params(
                    id = saverId
                ),
                scope = viewModelScope,
                onResult = ViewModelEventHandler(this, 1)
            )
        } else {
            events.value = SaverWeeklyResult.Error()
        }
    }
}
