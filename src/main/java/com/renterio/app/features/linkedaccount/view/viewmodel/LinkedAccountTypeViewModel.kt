/*
 * Passes the primary-account flag from construction to the screen and posts a back action.
 * Observers receive the flag only after initialize runs. Unlike the one-shot actions event, that
 * MutableLiveData replays its last value to new observers.
 */
package com.renterio.app.features.linkedaccount.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.app.features.linkedaccount.view.model.LinkedAccountTypeActions
import com.renterio.platform.viewmodel.SingleLiveEvent

import org.koin.core.component.KoinComponent

class LinkedAccountTypeViewModel(private val isPrimary: Boolean) : ViewModel(),
    KoinComponent {

    val linkedAccountTypeActions = SingleLiveEvent<LinkedAccountTypeActions>()
    val mainAccountSingleLiveEvent = MutableLiveData<Boolean>()

    fun initialize() {
        mainAccountSingleLiveEvent.postValue(isPrimary)
    }

    fun onBackPressed() {
        linkedAccountTypeActions.postValue(LinkedAccountTypeActions.GO_BACK)
    }
}
