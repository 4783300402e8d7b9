/*
 * Holds the screen state, which starts at LoadingState so the spinner shows first, and a separate
 * events stream that row taps and disclaimer links write into.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import investments.GetUserInvestmentsUseCase
import livedata.UnicastLiveData

internal class SippOverviewViewModel(private val getDorvaVioUseCase: GetUserInvestmentsUseCase) :
    ViewModel() {

    val state = MutableLiveData<SippOverviewState>(SippOverviewState.LoadingState)

    val events = UnicastLiveData<SippOverviewEvent>()

}
