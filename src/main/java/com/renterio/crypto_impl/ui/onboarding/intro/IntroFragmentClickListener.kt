/*
 * Handles both intro buttons. Index 0 emits Cancelled through the view model. Any other index
 * advances the pager one page through selectPage. On the last page it instead logs the CTA tap,
 * switches the button to LOADING and requests the crypto nationalities onboarding. That result is
 * handed to IntroCallback.
 */
package com.renterio.crypto_impl.ui.onboarding.intro

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.update

// One class serves two click handlers, chosen by index.
internal class IntroFragmentClickListener(val fragment: IntroFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every index other than 0 takes the next-button path, not only 1.
        when (index) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(viewModel.viewModelScope, IntroEvent.Cancelled)
            }
            else -> {
                val viewModel = fragment.viewModel
                val state = viewModel.state
                // Each page maps to its successor's ordinal, which selectPage turns back into a
                // Page; reordering the enum changes this order too.
                when (state.value.page) {
                    IntroView.Page.BECOME_AN_INVESTOR ->
                        viewModel.selectPage(IntroView.Page.DIVERSIFY_PORTFOLIO.ordinal)

                    IntroView.Page.DIVERSIFY_PORTFOLIO ->
                        viewModel.selectPage(IntroView.Page.SETUP_PROFILE.ordinal)

                    IntroView.Page.SETUP_PROFILE -> {
                        viewModel.analyticsUseCase.trackProperties(
                            CryptoAnalytics.Event.CRYPTO_TAP_BUTTON,
                            listOf(
                                CryptoAnalytics.Page.ONBOARDING_INTRO,
                                CryptoAnalytics.Button.CTA
                            ),
                            ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                        )
                        // LOADING is set before the request starts, so the button shows progress.
                        // The view model's getNextOnBoardingStep sets it back to CONTINUE on this
                        // page after each result it collects.
                        state.update { it.copy(cta = IntroView.Cta.LOADING) }
                        viewModel.getOnBoardingUseCase(
                            GetOnBoardingByVariationUseCase.VariationParams(
                                OnBoardingAccountType.CRYPTO,
                                OnBoardingVariation.CRYPTO_NATIONALITIES
                            ),
                            viewModel.viewModelScope,
                            onResult = IntroCallback(viewModel, 1)
                        )
                    }
                }
            }
        }
    }

}
