/*
 * Observer shared by the state stream and the event stream of the edit screen, with the
 * constructor's type picking which one it serves. On a state it sets the amount field's currency
 * icon and fills the preset list. On an event it navigates up or shows an error snackbar with the
 * weekly saver error text.
 */
package com.renterio.savers_impl.ui.weekly.edit

import androidx.navigation.fragment.findNavController
import com.renterio.toast.SnackBarUtils
import currency.CurrencyIcon
import java.util.Currency
import app.resources2.AppStrings

class EditObserver(
    val fragment: SaverWeeklyEditFragment,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (this.type) {
            // Renders the screen state
            0 -> {
                val state = it as EditState?
                if (state != null) {
                    fragment.binding.run {
                        // Currency.getInstance throws IllegalArgumentException when the id is not
                        // a known ISO 4217 code.
                        amountLayout.setStartIconDrawable(CurrencyIcon.fromCurrency(Currency.getInstance(state.currency.id)).iconRes)
                        // Each state emission builds a new adapter, so the list is redrawn from
                        // the latest preset amounts.
                        amountsList.adapter =
                            AmountListAdapter(state.preDefinedAmounts, AmountChangedHandler(fragment.viewModel))
                    }
                }
            }
            // Handles one-off events
            else -> when (it as EditEvent) {
                is EditEvent.NavigationEvent.NavigateBackEvent -> {
                    fragment.findNavController().navigateUp()
                }
                EditEvent.ErrorEvent -> SnackBarUtils.showErrorWithOffset(
                    fragment,
                    fragment.getString(AppStrings.brain_weeklySaverError)
                )
            }
        }
    }
}
