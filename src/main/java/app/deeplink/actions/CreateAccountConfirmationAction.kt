/*
 * Builds the internal link that opens the account-creation confirmation, with the pocket id,
 * deposited amount and settlement estimate as query parameters.
 */
package app.deeplink.actions

import app.navigation.api.BackPressedEvent
import app.navigation.api.DeepLinkRoutes
import androidx.navigation.NavOptions

public class CreateAccountConfirmationAction(actionParams: CreateAccountConfirmationActionParams) : BackPressedEvent, DeepLinkRoutes {
    /**
     * The keys mix camelCase and snake_case, and the receiving route must read these exact names.
     */
    override val url: String = "exampleapp://app.example/_app/internal-links/create-account-confirmation?" +
        "createdPocketId=${actionParams.createdPocketId}&" +
        "deposited_amount=${actionParams.amount}&" +
        "settlement_estimate_date=${actionParams.settlementEstimate}"

    override val navOptions: NavOptions
        get() = DeepLinkRoutes.CardOrderLinkDestination.destination
}
