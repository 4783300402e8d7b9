/*
 * Builds the splash UI state once from the passed details and turns skip and CTA clicks into
 * analytics events plus one-shot navigation actions. Each click handler first tracks its event
 * synchronously. It then emits on the shared actions flow from a coroutine on the main dispatcher,
 * where the hosting view collects it.
 */
package com.renterio.featureSplash.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.featureSplash.domain.model.Events
import com.renterio.featureSplash.domain.model.FeatureSplashDetails
import com.renterio.featureSplash.domain.usecase.FeatureSplashAnalyticsParams
import com.renterio.featureSplash.domain.usecase.FeatureSplashPrefsHolder
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FeatureSplashViewModel(
    val details: FeatureSplashDetails,
    val saveFeatureSplashDisplayedUseCase: FeatureSplashPrefsHolder,
    val sendFeatureSplashAnalyticsUseCase: FeatureSplashAnalyticsParams,
    val appDispatchers: DispatcherProvider
) : ViewModel() {

    /**
     * The state never changes after construction, because only the read-only view of the flow is
     * kept. Its actions hold method references to this ViewModel, so click callbacks reach it
     * directly.
     */
    val state = MutableStateFlow(
        SplashState(
            imageUrl = details.imageUrl,
            title = details.title,
            subtitle = details.subtitle,
            ctaText = details.buttonText,
            actions = SplashScreenActions(
                onSkipClicked = ::skipClicked,
                onCtaClicked = ::ctaClicked
            )
        )
    ).asStateFlow()
    /**
     * There is no replay or extra buffer, so an emit with no active collector drops the action.
     * With a collector present, the emit suspends until the action is delivered.
     */
    val actions = MutableSharedFlow<SplashAction>()

    private fun skipClicked() {
        with(sendFeatureSplashAnalyticsUseCase) {
            analyticsUseCase.track(
                Events.FEATURE_SPLASH_SKIP_CLICKED,
                mapOf("source" to featureType)
            )
        }
        viewModelScope.launch(appDispatchers.main) {
            actions.emit(SplashAction.Dismiss)
        }
    }

    private fun ctaClicked() {
        with(sendFeatureSplashAnalyticsUseCase) {
            analyticsUseCase.track(
                Events.FEATURE_SPLASH_CTA_CLICKED,
                mapOf("source" to featureType)
            )
        }
        viewModelScope.launch(appDispatchers.main) {
            // The deeplink is emitted as a raw string; the collector parses it into a Uri.
            actions.emit(SplashAction.RunDeeplink(details.buttonDeeplink))
        }
    }
}
