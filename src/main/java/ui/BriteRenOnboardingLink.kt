package ui

import navigation.DeepLink
import app.navigation.api.DeepLinkRoutes

class BriteRenOnboardingLink(source: String) :
	DeepLink,
	DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {
	/**
	 * An empty source becomes "deeplink"; the value is trimmed after that fallback.
	 */
	override val url = "withplum://withplum.com/_app/deep-links/cash-isa-onboarding?source=${source.ifEmpty { "deeplink" }.trim()}"
}
