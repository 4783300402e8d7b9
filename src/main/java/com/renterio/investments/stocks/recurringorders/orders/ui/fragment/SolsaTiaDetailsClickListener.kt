/*
 * Handles taps on the order details screen and picks its action from the clickType fixed at
 * construction.
 */
package com.renterio.investments.stocks.recurringorders.orders.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import app.solsatia.ui.ResultState
import com.renterio.investments.stocks.recurringorders.analytics.SolsaTiaAnalytics

class SolsaTiaDetailsClickListener(
    private val fragment: SolsaTiaDetailsFragment, private val clickType: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    // clickType 0 closes the screen by navigating up, and every other value is handled as the
    // cancel-order tap.
    when (clickType) {
      0 -> {
        fragment.findNavController().navigateUp()
      }

      else -> {
        // Track the cancel tap before asking the view model to act on it
        val viewModel = fragment.viewModel
        // The event is tagged with the cancel button and tracker page names from the
        // SolsaTiaAnalytics constants.
        viewModel.analyticsUseCase.track(
            SolsaTiaAnalytics.Events.STOCK_BUY_SCREEN_TRACKER_TAP,
            mapOf(
                "button_name" to SolsaTiaAnalytics.Buttons.CANCEL_REPEAT_INVESTMENT.value,
                "page_name" to SolsaTiaAnalytics.Pages.TRACKER.value
            )
        )
        // The listener cancels nothing itself and only hands a Dismiss effect to the view model.
        viewModel.emitEffect(ResultState.Dismiss)
      }
    }
  }
}
