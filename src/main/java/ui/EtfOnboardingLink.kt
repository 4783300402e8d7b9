package ui

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.DeepLinkSource
import navigation.buildUrlWithParams

class EtfOnboardingLink(productId: String) :
	DeepLinkSource,
	DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {
	/**
	 * The prefix already ends with "?", so the parameters follow it directly.
	 */
	override val url = buildUrlWithParams(
		prefix = "withplum://withplum.com/_app/internal-links/etf_onboarding_intro?",
		Pair("productId", productId),
	)
}
