/*
 * Holds the edit screen's data and starts saves. The input handler and the preset list write the
 * chosen amount, and save sends it with ruleId to the update use case. The result comes back
 * through EditResultHandler, which posts to events.
 */
package com.renterio.savers_impl.ui.weekly.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.savers.domain.models.UpdateAmount
import com.renterio.savers_impl.domain.usecases.RepositoryHolder
import com.renterio.savers_impl.domain.usecases.UpdateSavingRuleAmountUseCase
import com.renterio.utilities.Amount
import livedata.UnicastLiveData

class WeeklyEditViewModel(
    val analyticsUseCase: AnalyticsTracker,
    val getWeeklySaverUseCase: RepositoryHolder,
    val updateAmountWeeklySaverUseCase: UpdateSavingRuleAmountUseCase
) : ViewModel() {

    val state = MutableLiveData<EditState>()
    val events = UnicastLiveData<EditEvent>()

    var amount: Amount = Amount()
    /**
     * Stays null until set from outside. While it is null, save only posts an error.
     */
    var ruleId: String? = null

    fun showError() {
        events.value = EditEvent.ErrorEvent
    }

    fun save() {
        val ruleId = this.ruleId
        if (ruleId != null) {
            // The use case runs in viewModelScope, so the work is cancelled when this view model
            // is cleared.
            updateAmountWeeklySaverUseCase(UpdateAmount(ruleId, amount), this.viewModelScope, onResult = EditResultHandler(this, 0))
        } else showError()
    }
}
