/*
 * On a tap, builds new navigation details that keep the incoming frequency and amount but take the
 * view model's current monthDay. It wraps them in a ChooseDayAction and passes that to the view
 * model's actions through i.
 */
package com.renterio.savers_impl.ui.payday.choose.specific

import android.view.View
import com.renterio.savers_impl.ui.payday.choose.specific.ChooseSpecificAction.ChooseDayAction

class ContinueClickListener(private val fragment: PayDaysChooseSpecificFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(
            fragment.viewModel.value
        ) {
            val copyNavigationDetails = PayDaysChooseSpecificNavigationDetails(
                navigationDetails.frequency,
                monthDay,
                payDayAmount = navigationDetails.payDayAmount,
            )
            val action = ChooseDayAction(copyNavigationDetails)
            actions.i(action)
        }
    }
}
