/*
 * Builds the app info screen's state and picks the terms-of-service link. On creation it fetches
 * feature flags and writes the subscribe button's visibility and the app version name into state,
 * which the view observes. termsOfServiceClicked fetches a config value and emits a Navigate.Terms
 * effect through effectsFlow. It uses that value as the country code when it is non-empty, and
 * countryCode when it is empty or the fetch fails. The SharedFlow has no replay, so an effect
 * emitted while nothing collects is lost.
 */
package com.renterio.youraccount_impl.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resourceids.AppVersionInfo
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.onboarding.ui.model.TermsUrl
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.youraccount_impl.view.model.InfoView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InfoViewModel(
    private val configRepository: ConfigRepository,
    private val appVersion: AppVersionInfo
) : ViewModel() {

    /**
     * Fallback country code for termsOfServiceClicked.
     */
    private val countryCode: String = "GB"

    private val mutableState = MutableStateFlow(InfoView.State())
    val state = mutableState.asStateFlow()

    private val effects = MutableSharedFlow<InfoView.Effect>()
    val effectsFlow = effects.asSharedFlow()

    init {
        viewModelScope.launch {
            var oldState = mutableState.value
            var newState = oldState
            // The button shows unless the fetched features contain APP_INFO_ARCH. For example, a
            // failed fetch gives null, so the button is visible.
            var hasFeatures = configRepository.fetchFeatures()

            // Retries until the state is replaced without a concurrent change in between.
            while (!mutableState.compareAndSet(
                    oldState,
                    newState.copy(
                        isSubscribeButtonVisible = !(hasFeatures.getRightOrNull()
                            ?.contains(Feature.APP_INFO_ARCH) ?: false),
                        appVersionName = appVersion.versionName
                    )
                )
            ) {
                // After a lost race, reread the current state so the copy keeps fields changed by
                // other writers, and refetch features before retrying.
                oldState = mutableState.value
                newState = oldState
                hasFeatures = configRepository.fetchFeatures()
            }
        }
    }

    fun termsOfServiceClicked() {
        viewModelScope.launch {
            // The right value is passed to TermsUrl as a country code.
            val termsOfService = configRepository.fetchConfigVersion()

            termsOfService.onRight {
                // An empty value falls back to countryCode instead of being looked up.
                if (it.isEmpty()) {
                    effects.emitInScope(
                        viewModelScope,
                        InfoView.Effect.Navigate.Terms(TermsUrl.getTermsUrlFromCountryCode(countryCode).url))
                } else {
                    effects.emitInScope(
                        viewModelScope,
                        InfoView.Effect.Navigate.Terms(TermsUrl.getTermsUrlFromCountryCode(it).url))
                }
            }

            // On failure the fixed country code is used, so the click still produces a Terms
            // navigation.
            termsOfService.onLeft {
                effects.emitInScope(
                    viewModelScope,
                    InfoView.Effect.Navigate.Terms(TermsUrl.getTermsUrlFromCountryCode(countryCode).url))
            }
        }
    }
}
