/*
 * Holds the success screen's state: the user's first name as LiveData, starting empty, and a
 * navigation event channel that the fragment both sends to and observes.
 */
package com.renterio.investments.ui.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.user.domain.usecases.UserRepositoryHolder
import livedata.UnicastLiveData

internal class InvestmentSuccessViewModel(
    val getUserUseCase: UserRepositoryHolder,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    val userName: MutableLiveData<String> = MutableLiveData("")
    val navigationEvents: UnicastLiveData<NavigationEvent> = UnicastLiveData()
}
