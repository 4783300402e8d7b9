/*
 * Builds the funds onboarding link with productId and, as accountType, the lowercase enum name of
 * the optional account type; route behaviour is delegated to CardOrderLinkDestination.
 */
package ui

import com.renterio.funds_api.ui.FundAccountType
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.FundsOnboardingDestination
import navigation.FundsDeepLink
import app.navigation.api.buildUrlWithParams

class FundsOnboardingLink(
	productId: String,
	type: FundAccountType? = null,
) : FundsDeepLink,
	FundsOnboardingDestination,
	DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
	override val url = "withplum://withplum.com/_app/internal-links/funds_onboarding?".buildUrlWithParams(
		Pair("productId", productId),
		Pair("accountType", type?.name?.lowercase()),
	)
}
