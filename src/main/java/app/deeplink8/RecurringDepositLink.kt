/*
 * Builds an internal recurring-order deep link from a recurring deposit's name, product id and
 * product type, and hands the DeepLinkRoutes members to DeepLinkHolder by delegation.
 */
package app.deeplink8

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.DeepLinkRoutes.DeepLinkHolder
import app.navigation.api.EvleTixSettings
import app.navigation.api.MmfRecurringOrderSetupDestination
import app.navigation.api.buildUrlWithParams
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo

class RecurringDepositLink(
    recurringDepositInfo: RecurringDepositInfo
) : EvleTixSettings, MmfRecurringOrderSetupDestination, DeepLinkRoutes by DeepLinkHolder {
    /**
     * Computed once in the constructor, so the URL keeps the info values read at that moment.
     */
    override val url: String =
        "exampleapp://app.example/_app/internal-links/recurring-order?".buildUrlWithParams(
            "productName" to recurringDepositInfo.name,
            "productId" to recurringDepositInfo.productId,
            "productType" to recurringDepositInfo.productType
        )
}
