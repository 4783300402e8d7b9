/*
 * View click listeners for the legal step screen that forward taps to the fragment's view model:
 * one asks it to update the step, the other emits the Done navigation effect.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuff

import android.view.View

internal class OpenAccountClickListener(
    private val fragment: LegalStuffFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel.updateStep()
    }
}


internal class DoneClickListener(
    private val fragment: LegalStuffFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel.updateEffect(
            LegalStuffEvent.LegalStuffNavigation.Done
        )
    }
}
