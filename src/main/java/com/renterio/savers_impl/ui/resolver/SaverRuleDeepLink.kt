/*
 * Builds the in-app saver deep link, putting the rule type's string form in the saverRuleType
 * query, and delegates route members to CardOrderLinkDestination.
 */
package com.renterio.savers_impl.ui.resolver

import com.renterio.savers.domain.models.SavingRuleType
import navigation.DeepLinkProvider
import navigation.SaverDestination
import app.navigation.api.DeepLinkRoutes

internal class SaverRuleDeepLink(saverRuleType: SavingRuleType) : DeepLinkProvider, SaverDestination, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {

    override val url: String = "exampleapp://app.example/_app/internal-links/brain/saver?saverRuleType=${saverRuleType}"

}
