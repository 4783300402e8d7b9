/*
 * Turns a tap on the intro's next button into navigation. It compares the view model's screen
 * value with the funds focus and posts a DiscoverInvestments effect, which the fragment's effect
 * observer turns into a navigate call.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.view.View
import com.renterio.app.features.investments.view.model.InvestmentsIntroView
import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus

internal class InvestmentsIntroClickListener(val fragment: InvestmentsIntroFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            // Funds focus is preselected only when the screen argument names it
            val focus = UserInvestmentFocus.FUNDS
            val investmentFocus =
                if (viewModel.screen.equals(focus.toString(), ignoreCase = true)) focus
                else UserInvestmentFocus.NONE
            viewModel.effects.value =
                InvestmentsIntroView.Effect.NavigateTo.DiscoverInvestments(investmentFocus)
        }
    }
}
