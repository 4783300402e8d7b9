/*
 * Navigation results of confirming a switch: go back, a success carrying the provider and saved
 * amount, or a URL to open.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.utilities.Amount

sealed class ConfirmSwitchNavigation {
    object GoBack : ConfirmSwitchNavigation()
    data class SuccessSwitch(val provider: String, val savedAmount: Amount) : ConfirmSwitchNavigation()
    data class OpenLink(val url: String) : ConfirmSwitchNavigation()
}
