/*
 * Holds the two use cases and the preferences repository that the fetch extensions use, plus the
 * shared flow they emit destinations on.
 */
package com.renterio.sipp.ui.navigationresolver

import androidx.lifecycle.ViewModel
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.flow.MutableSharedFlow

internal class NavigationResolverViewModel(
    internal val getOnBoardingIdUseCase: GetOnBoardingUseCase,
    internal val getOnBoardingStepUseCase: OnBoardingNationalityUseCase,
    internal val sharedPrefsRepository: SharedPrefsRepository
) : ViewModel() {
    /**
     * A replay of 1 keeps the latest destination, so a collector that subscribes after an emission
     * still receives it.
     */
    internal val navigationEvents = MutableSharedFlow<NavigationResolverDestination>(1)
}
