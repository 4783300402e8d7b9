/*
 * Handles clicks on splash controls by emitting navigation effects on the fragment's view model,
 * with index selecting whether the control goes back or advances.
 */
package com.renterio.sipp.ui.onboarding

import android.view.View
import com.renterio.sipp.ui.onboarding.models.SplashView

class SplashClickListener(
    private val fragment: SplashFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.viewModel.effects.setValue(SplashView.Effect.NavigateTo.Back)
            else -> {
                val state = fragment.viewModel
                // With four steps the last index is 3, so from step 3 the click leaves the splash
                // for the options. From any other step, for example step 1, it goes to the next
                // one, here step 2.
                if (state.stepIndex == SplashView.SplashStep.values().size - 1) {
                    state.effects.setValue(SplashView.Effect.NavigateTo.NavigateToSippOptions)
                } else {
                    state.effects.setValue(SplashView.Effect.GoToSplashStep(state.stepIndex + 1))
                }
            }
        }
    }
}
