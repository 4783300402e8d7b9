/*
 * Forwards a button tap to the fragment's view model, with the action chosen by the index fixed
 * when the listener is built.
 */
package com.renterio.investments.onBoarding.ui.step.splashFirstInvestment

import android.view.View
import com.renterio.investments.onBoarding.ui.step.splashFirstInvestment.SplashFirstInvestmentEffect.Navigation.Dismiss

internal class ActionClickListener(
    private val fragment: SplashFirstInvestmentFragment,
    private val buttonIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Indices 0 to 3 submit the matching preset amount; every other index, negative ones
        // included, emits Dismiss instead of submitting an amount.
        when (buttonIndex) {
            0 -> fragment.viewModel.submitAmount(fragment.amountTen)
            1 -> fragment.viewModel.submitAmount(fragment.amountTwentyFive)
            2 -> fragment.viewModel.submitAmount(fragment.amountFifty)
            3 -> fragment.viewModel.submitAmount(fragment.amountOneHundred)
            else -> fragment.viewModel.emitEffect(Dismiss)
        }
    }
}
