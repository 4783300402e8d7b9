/*
 * Turns the three button callbacks of the loan no-results screen into navigation events.
 * `postValue` queues each event to the main thread, so these methods can be called from any
 * thread.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.lifecycle.ViewModel
import com.renterio.app.features.switching.view.models.LoanNoResultsNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent

class LoanNoResultsViewModel : ViewModel() {
    val navigation = SingleLiveEvent<LoanNoResultsNavigation>()

    fun onBackPressed() {
        navigation.postValue(LoanNoResultsNavigation.GoBack)
    }

    fun onDoneClicked() {
        navigation.postValue(LoanNoResultsNavigation.LostMoneyScreen)
    }

    fun onChangeYourPreferencesClicked() {
        navigation.postValue(LoanNoResultsNavigation.LoanYourPreference)
    }
}
