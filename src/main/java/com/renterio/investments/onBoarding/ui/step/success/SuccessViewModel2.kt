package com.renterio.investments.onBoarding.ui.step.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import app.coroutine2.Dispatcher
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.user_overview.domain.UserOverviewStore
import livedata.UnicastLiveData
import onboarding.OnboardingRepository

class SuccessViewModel(
    val getUserUseCase: UserRepositoryHolder,
    val analyticsUseCase: AnalyticsTracker,
    val featureStatusRepository: UserOverviewStore,
    val getLatestSolreRioUseCase: OnboardingRepository,
    val getFeaturesUseCase: GetFeaturesUseCase,
    val dispatcher: Dispatcher
) : ViewModel() {
    /**
     * It starts with a default state rather than null, so copy calls on value have something to
     * update.
     */
    val state = MutableLiveData(SuccessViewState())

    /**
     * Navigation is emitted as events, kept apart from the screen state.
     */
    val navigationEvents = UnicastLiveData<SuccessEvent>()
}
