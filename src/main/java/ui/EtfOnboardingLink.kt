/*
 * Builds the ETF onboarding intro link with productId as a query parameter through
 * buildUrlWithParams; route behaviour is delegated to DeepLinkHolder.
 */
package ui

import app.navigation.api.DeepLinkRoutes
import navigation.EtfDeepLink
import app.navigation.api.buildUrlWithParams
import app.navigation.api.EtfOnboardingNavigation

class EtfOnboardingLink(productId: String) :
	EtfDeepLink,
	EtfOnboardingNavigation,
	DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {
	override val url = "exampleapp://app.example/_app/internal-links/etf_onboarding_intro?".buildUrlWithParams(
		Pair("productId", productId),
	)
}
