/*
 * View model with no state or methods beyond moreInfoEvents, a UnicastLiveData of MoreInfoDetails
 * effects for the splash screen; any code using it works on that field directly.
 */
package com.renterio.sipp.ui.onboarding;

import livedata.UnicastLiveData;

import androidx.lifecycle.ViewModel;

import com.renterio.sipp.ui.onboarding.models.SplashView;

import org.jetbrains.annotations.NotNull;

public final class SplashViewModel2 extends ViewModel {
    @NotNull
    public final UnicastLiveData<SplashView.Effect.MoreInfoDetails> moreInfoEvents = new UnicastLiveData<>();
}
