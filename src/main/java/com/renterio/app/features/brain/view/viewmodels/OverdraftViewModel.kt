/*
 * Loads the saving profile into `overdraftViewLiveData` and lets `OverdraftView.fromModel` build
 * the view, passing null when the load fails. An update sends both the overdraft flag and the
 * amount together. The result arrives only on `status`: Enabled or Disabled from the returned
 * profile, or UpdateFailed. `overdraftViewLiveData` is not refreshed after an update.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.brain.models.SavingProfile
import com.renterio.app.features.brain.usecase.GetSavingProfileUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingProfileUseCase
import com.renterio.app.features.brain.view.models.OverdraftStatus
import com.renterio.app.features.brain.view.models.OverdraftView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount

class OverdraftViewModel (
    private val getSavingProfileUseCase: GetSavingProfileUseCase,
    private val updateSavingProfileUseCase: UpdateSavingProfileUseCase
) : ViewModel() {
    /**
     * Default view shown until `initialize` finishes.
     */
    val overdraftViewLiveData: MutableLiveData<OverdraftView> = MutableLiveData(OverdraftView())
    val status = SingleLiveEvent<OverdraftStatus>()

    fun initialize() {
        getSavingProfileUseCase.invoke(viewModelScope) { result ->
            result.onSuccess {
                showOverdraft(it)
            }.onFailure {
                // A load failure replaces the default with whatever `fromModel` builds from null.
                showOverdraft(null)
            }
        }
    }

    fun updateSavingRule(amount: Double, enabled: Boolean) {
        // `enabled` becomes the profile's overdraft flag and `amount` is wrapped in `Amount`; both
        // are sent in one request.
        updateSavingProfileUseCase.invoke(
            UpdateSavingProfileUseCase.Params(
                SavingProfile(enabled, Amount(amount))
            ), viewModelScope
        ) { result ->
            result.onSuccess {
                onUpdateSuccess(it)
            }.onFailure {
                onUpdateFailed()
            }
        }
    }

    private fun showOverdraft(savingProfile: SavingProfile?) {
        overdraftViewLiveData.value = OverdraftView.fromModel(savingProfile)
    }

    private fun onUpdateSuccess(savingProfile: SavingProfile) {
        // Uses the flag the server returned, so requesting enabled=true but getting false back
        // posts Disabled.
        if (savingProfile.saveInOverdraft) {
            status.postValue(OverdraftStatus.Enabled)
        } else if (!savingProfile.saveInOverdraft) {
            status.postValue(OverdraftStatus.Disabled)
        }
    }

    private fun onUpdateFailed() {
        status.postValue(OverdraftStatus.UpdateFailed)
    }
}
