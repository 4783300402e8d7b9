/*
 * Holds the state of the crypto terms step and turns user actions into state changes or one-off
 * events. Ticking the box rewrites uiState through onChecked, while each link click emits an
 * OpenChromeTab action on events, carrying one of the step's URLs for the screen to handle.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import app.onboarding2.OnBoardingRepository
import com.renterio.crypto.domain.models.CryptoLegalStuffStep
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class CryptoLegalStuffViewModel(val onboardingId: String,
                                         val step: CryptoLegalStuffStep,
                                         val onboardingRepository: OnBoardingRepository,
                                         val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    /**
     * One-off actions for the screen. A MutableSharedFlow created without replay keeps nothing for
     * subscribers that arrive after an emission.
     */
    val events = MutableSharedFlow<TermsAction>()
    internal val uiState = MutableStateFlow(TermsAndConditionsState())

    /**
     * The terms ticked enable the call to action, unticked disable it (TermsClickListener saves
     * only while it is not Disabled).
     */
    fun onChecked(isChecked: Boolean) {
        uiState.update {
            it.copy(
                areTermsChecked = isChecked,
                cta = if (isChecked) TermsAndConditionsView.CtaState.Enabled.IDLE else TermsAndConditionsView.CtaState.Disabled
            )
        }
    }

    /** The links in the terms' text open the step's documents. */
    fun onTermsLinkClicked() = openLink(step.links.termsUrl)

    fun onGroupTermsLinkClicked() = openLink(step.links.paymentTermsUrl)

    fun onPrivacyTermsLinkClicked() = openLink(step.links.privacyPolicyUrl)

    /**
     * The emission runs through emitInScope in viewModelScope, which ties it to this ViewModel's
     * lifetime.
     */
    private fun openLink(url: String) = events.emitInScope(viewModelScope, TermsAction.OpenChromeTab(url))
}
