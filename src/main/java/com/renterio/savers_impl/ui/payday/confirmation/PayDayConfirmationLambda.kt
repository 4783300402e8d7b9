package com.renterio.savers_impl.ui.payday.confirmation

import androidx.lifecycle.MutableLiveData
import com.renterio.utilities.Amount
import org.koin.core.parameter.parametersOf

/**
 * Sends the effect to navigate back
 */
fun PayDayConfirmationViewModel.navigateBack() {
    // trySend never suspends. If the event can't be delivered at once, it is dropped rather than
    // waited on, so a back press can be lost.
    navigationEvents.trySend(PayDayConfirmationEffect.NavigateBack)
}

/**
 * Parameters for creating the view model
 */
fun PayDayConfirmationFragment.viewModelParameters() =
    parametersOf(navArgs.paydaysNavigationDetails)

/**
 * Generate pay day amount live data
 */
fun PayDayConfirmationViewModel.generatePayDayAmount(): MutableLiveData<Amount> =
    MutableLiveData(navigationDetails.payDayAmount)
