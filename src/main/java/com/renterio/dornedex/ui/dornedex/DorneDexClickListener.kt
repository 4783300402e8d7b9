/*
 * Turns taps on onboarding title buttons, sub-buttons and the toolbar's right button into
 * view-model calls, with the integer given at construction choosing the handler. A handler does
 * one of three things: advances the step with or without bundling; records an analytics click and
 * sends a navigation effect into the view model's effects within its scope; or resumes a saving
 * rule and passes the success to a SaverResultHandler. The fragment's view model is read on every
 * tap, so it must be available whenever a click arrives.
 */
package com.renterio.dornedex.ui.dornedex

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.dornedex.ui.analytics.DorneDexAnalytics
import com.renterio.savers.domain.usecases.ResumeSavingRuleUseCase
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.list_item.PlumScreenTitleView

// One listener type for all post-onboarding buttons; [action] selects which handler runs.
internal class DorneDexClickListener(
    private val fragment: DorneDexFragment,
    private val action: Int,
) : PlumScreenTitleView.ButtonClickListener,
    PlumScreenTitleView.SubButtonClickListener,
    PlumToolbar.RightClickListener {
    /**
     * Codes 0, 3, 4 and 5 advance without bundling, and 7 and 9 advance with it. Codes 1 and 2
     * both send Skip and differ only in the analytics button recorded. Any code outside 0 to 9
     * falls through to the learn-more branch.
     */
    override fun onClick() {
        when (action) {
            0 -> fragment.viewModel.advanceStep(bundle = false)
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.trackButtonClick(
                    DorneDexAnalytics.Pages.SPLITTER,
                    DorneDexAnalytics.Buttons.NO_RIGHT_NOW,
                )
                viewModel.effects.sendInScope(
                    viewModel.viewModelScope,
                    OnboardingEffect.NavigationEffect.Skip,
                )
            }
            2 -> {
                val viewModel = fragment.viewModel
                viewModel.trackButtonClick(
                    DorneDexAnalytics.Pages.SPLITTER,
                    DorneDexAnalytics.Buttons.GOT_IT,
                )
                viewModel.effects.sendInScope(
                    viewModel.viewModelScope,
                    OnboardingEffect.NavigationEffect.Skip,
                )
            }
            3 -> fragment.viewModel.advanceStep(bundle = false)
            4 -> fragment.viewModel.advanceStep(bundle = false)
            5 -> fragment.viewModel.advanceStep(bundle = false)
            6 -> {
                val viewModel = fragment.viewModel
                // A missing weekly saver id is reported through handleError, and then no resume
                // request is made at all.
                val id = viewModel.state.value.weeklySaver?.id
                if (id == null) {
                    viewModel.handleError("weeklySaverId is null")
                } else {
                    // On success SaverResultHandler gets the view model and the number 4, while
                    // the round-ups branch below passes 3.
                    viewModel.resumeSavingRuleUseCase(
                        ResumeSavingRuleUseCase.Params(id),
                        viewModel.viewModelScope,
                        onSuccess = SaverResultHandler(viewModel, 4),
                    )
                }
            }
            7 -> fragment.viewModel.advanceStep(bundle = true)
            8 -> {
                val viewModel = fragment.viewModel
                val state = viewModel.state
                if (state.value.roundupsSaver?.id == null) {
                    viewModel.handleError("roundUpsSaverId is null")
                } else {
                    // The id is read again inside let so the use case receives a non-null value,
                    // since the outer check has already reported the null case.
                    state.value.roundupsSaver?.id?.let { id ->
                        viewModel.resumeSavingRuleUseCase(
                            ResumeSavingRuleUseCase.Params(id),
                            viewModel.viewModelScope,
                            onSuccess = SaverResultHandler(viewModel, 3),
                        )
                    }
                }
            }
            9 -> fragment.viewModel.advanceStep(bundle = true)
            else -> {
                val viewModel = fragment.viewModel
                // The destination depends on hasFunds at the moment of the tap: with funds it is
                // OpenInvestments, otherwise OpenBrainSetup. Here the effect is sent before the
                // analytics event, the reverse of the skip branches.
                viewModel.effects.sendInScope(
                    viewModel.viewModelScope,
                    if (viewModel.mutableState.value.hasFunds) {
                        OnboardingEffect.NavigationEffect.OpenInvestments
                    } else {
                        OnboardingEffect.NavigationEffect.OpenBrainSetup
                    },
                )
                viewModel.trackButtonClick(
                    DorneDexAnalytics.Pages.SPLITTER,
                    DorneDexAnalytics.Buttons.LEARN_MORE,
                )
            }
        }
    }

    /**
     * This ignores action, so every instance records a skip on the brain-setup page and then sends
     * Skip.
     */
    override fun onRightClick() {
        val viewModel = fragment.viewModel
        viewModel.trackButtonClick(
            DorneDexAnalytics.Pages.BRAIN_SETUP,
            DorneDexAnalytics.Buttons.SKIP,
        )
        viewModel.effects.sendInScope(
            viewModel.viewModelScope,
            OnboardingEffect.NavigationEffect.Skip,
        )
    }
}
