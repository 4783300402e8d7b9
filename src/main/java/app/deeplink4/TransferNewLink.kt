/*
 * Builds the transfer-new internal link URL once, at construction, from a mode and optional
 * origin, destination and amount, and exposes it as url through the navigation interfaces it
 * implements.
 */
package app.deeplink4

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.DepositDestination
import app.navigation.api.DepositWithdrawDestination
import app.navigation.api.NavigationTarget2
import app.navigation.api.TransferDestination
import app.navigation.api.TransferLink
import com.renterio.transfer.ui.models.Mode

class TransferNewLink(
    mode: Mode = Mode.UNSPECIFIED,
    originId: String?,
    destinationId: String?,
    preselectedAmount: Double? = null
) : NavigationTarget2, TransferDestination, DepositDestination, DepositWithdrawDestination, navigation.DepositDestination, TransferLink, DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {
    override val url: String
    init {
        // An absent value becomes an empty string, so the URL carries only the parameters that
        // were given.
        val d: String = if (destinationId != null) "&destinationId=$destinationId" else ""
        val o: String = if (originId != null) "&originId=$originId" else ""
        // A null, zero or negative amount is omitted; 25.0 adds "&preselectedAmount=25.0".
        val a: String = if (preselectedAmount != null && preselectedAmount > 0) "&preselectedAmount=$preselectedAmount" else ""


        // mode is always present, so every later parameter can begin with "&"; the order is mode,
        // destinationId, originId, preselectedAmount.
        url = "exampleapp://app.example/_app/internal-links/transfer-new?mode=$mode$d$o$a"
    }

}
