/*
 * Next steps after a successful switch: home, or invite with provider, Amount and share URL.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.utilities.Amount

sealed class SuccessSwitchNavigation {
    object Home : SuccessSwitchNavigation()
    data class Invite(
        val provider: String,
        val amount: Amount,
        val shareUrl: String
    ) : SuccessSwitchNavigation()
}
