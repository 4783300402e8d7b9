package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.lifecycleScope
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.funds_api.domain.model.FundInstrumentSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The pending flag lives on the view model, not on this object, so every instance built for the
 * same fragment shares it.
 */
internal class ResumeOnboardingIfNeededEffect(
    private val fragment: FundInstrumentFragment,
    private val onboardingId: String,
) {
    fun execute() {
        val viewModel = fragment.viewModel
        // Resume at most once, and never when opened from the SIPP onboarding.
        if (viewModel.source != FundInstrumentSource.SippOnboarding && !viewModel.pendingFlag) {
            // The flag is set before emitting, so a repeated or re-entrant call cannot emit a
            // second resume effect.
            viewModel.pendingFlag = true
            val effect = FundInstrumentView.Effect.NavigateTo.ResumeFundsOnboarding(
                productId = viewModel.productId,
                onboardingId = onboardingId,
            )
            // Sent once the page collects its effects: it resumes from the view's creation, before the
            // page has started collecting, and an effect sent with no collector is lost.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                viewModel._effects.subscriptionCount.first { it > 0 }
                viewModel._effects.emit(effect)
            }
        }
    }
}
