/*
 * Handles clicks on the terms screen, with kind choosing the behaviour: kind 0 is the continue
 * button and any other kind navigates back.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class TermsClickListener(
    val kind: Int,
    val fragment: TermsAndConditionsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // Only a disabled button is ignored. Both enabled states pass this check, so a tap
                // while LOADING also starts a save.
                if (viewModel.uiState.value.cta != TermsAndConditionsView.CtaState.Disabled) {
                    viewModel.analyticsUseCase.trackProperties(
                        CryptoAnalytics.Event.CRYPTO_TAP_BUTTON,
                        listOf(
                            CryptoAnalytics.Page.ONBOARDING_LEGAL_STUFF,
                            CryptoAnalytics.Button.CTA
                        ),
                        ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                    )
                    // LOADING is set before the save begins, and OnboardingStepCollector sets it
                    // back to IDLE on every result.
                    viewModel.uiState.update { it.copy(cta = TermsAndConditionsView.CtaState.Enabled.LOADING) }
                    viewModel.viewModelScope.launch {
                        viewModel.onboardingRepository.saveStep(
                            viewModel.onboardingId,
                            viewModel.step.copy(areTermsAccepted = viewModel.uiState.value.areTermsChecked)
                        ).distinctUntilChanged().collect(OnboardingStepCollector(viewModel))
                    }
                }
            }
            else -> fragment.findNavController().navigateUp()
        }
    }
}
