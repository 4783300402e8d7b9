/*
 * Turns three screen actions into events on one single-shot navigation stream. Back and
 * change-your-preferences both lead to the preferences screen, and done leads to the lost-money
 * screen; the class holds no other state and injects nothing.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.app.features.switching.view.models.LoanNoResultsNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent

class LoanNoResultsOldViewModel : ViewModel(), KoinComponent {
    val navigation = SingleLiveEvent<LoanNoResultsNavigation>()

    fun onBackPressed() {
        navigation.postValue(LoanNoResultsNavigation.LoanYourPreference)
    }

    fun onDoneClicked() {
        navigation.postValue(LoanNoResultsNavigation.LostMoneyScreen)
    }

    fun onChangeYourPreferencesClicked() {
        navigation.postValue(LoanNoResultsNavigation.LoanYourPreference)
    }
}
