package com.renterio.crypto_impl.ui.onboarding.terms

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lw.k

class TermsClickListener(
    val kind: Int,
    val fragment: TermsAndConditionsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // A tap while the button is Disabled does nothing: no analytics event and no save.
                if (viewModel.uiState.value.cta != TermsAndConditionsView.CtaState.Disabled) {
                    viewModel.analyticsUseCase(
                        eventName = CryptoAnalytics.Event.CRYPTO_TAP_BUTTON,
                        eventParameters = listOf(
                            CryptoAnalytics.Page.ONBOARDING_LEGAL_STUFF,
                            CryptoAnalytics.Button.CTA
                        ),
                        targets = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                    )
                    // LOADING is set before the save starts. OnboardingStepCollector sets it back
                    // to IDLE when a result arrives.
                    viewModel.uiState.update { it.copy(cta = TermsAndConditionsView.CtaState.Enabled.LOADING) }
                    viewModel.viewModelScope.launch {
                        viewModel.onboardingRepository.saveStep(
                            viewModel.onboardingId,
                            viewModel.step.copy(areTermsChecked = viewModel.uiState.value.areTermsChecked)
                        ).k().collect(OnboardingStepCollector(viewModel))
                    }
                }
            }
            else -> fragment.findNavController().u()
        }
    }
}
