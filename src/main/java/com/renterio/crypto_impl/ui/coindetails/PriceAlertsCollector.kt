/*
 * Updates the fragment's toolbar alert control to match each price alert mode the flow emits.
 */
package com.renterio.crypto_impl.ui.coindetails

import com.renterio.ui.view.appbar.PlumToolbar
import kotlinx.coroutines.flow.FlowCollector
import app.resources.DrawableRes

class PriceAlertsCollector(
    private val fragment: CryptoCoinDetailsFragment
) : FlowCollector<CryptoCoinDetailsView.PriceAlertsMode> {

    override suspend fun emit(value: CryptoCoinDetailsView.PriceAlertsMode) {
        val mode = value
        with(fragment) {
            val toolbar = binding.toolbar
            when (mode) {
                // When alerts are unavailable, the toolbar goes back to its default state and its
                // right click listener is set to null.
                CryptoCoinDetailsView.PriceAlertsMode.UNAVAILABLE -> {
                    toolbar.setToolbarState(PlumToolbar.PlumToolbarState.DEFAULT)
                    toolbar.setRightClickToolbarListener(null)
                }

                // Both alert modes change only the icon, through the fragment's setAlertIcon: the
                // filled icon when alerts exist, the plain notification icon otherwise. Toolbar
                // state and listener are left untouched in these branches.
                CryptoCoinDetailsView.PriceAlertsMode.HAS_ALERTS -> {
                    setAlertIcon(DrawableRes.ic_notification_filled)
                }

                CryptoCoinDetailsView.PriceAlertsMode.NO_ALERTS -> {
                    setAlertIcon(DrawableRes.ic_notification)
                }
            }
        }
    }
}
