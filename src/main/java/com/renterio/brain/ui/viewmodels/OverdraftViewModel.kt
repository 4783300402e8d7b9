/*
 * Holds the overdraft settings screen's state, which OverdraftResultHandler fills from use case
 * results.
 */
package com.renterio.brain.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.brain.ui.models.OverdraftStatus
import com.renterio.brain.ui.models.OverdraftView
import livedata.UnicastLiveData
import usecases.GetSavingProfileUseCase
import usecases.UpdateSavingProfileUseCase

/**
 * Overdraft Settings related stuff
 */
class OverdraftViewModel(
    val getSavingProfileUseCase: GetSavingProfileUseCase,
    val updateSavingProfileUseCase: UpdateSavingProfileUseCase
) : ViewModel() {

    /**
     * Starts as a default OverdraftView, so observers get a value before any load finishes.
     */
    val overdraftView = MutableLiveData(OverdraftView())
    /**
     * Carries one OverdraftStatus for each update outcome.
     */
    val statusEvents = UnicastLiveData<OverdraftStatus>()

}
