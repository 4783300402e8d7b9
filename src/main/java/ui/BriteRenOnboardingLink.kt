/*
 * Builds the cash ISA onboarding deep link, putting the caller's source into the query and using
 * "deeplink" when source is empty.
 */
package ui

import app.navigation.api.BriteRenOnboardingDestination
import navigation.DeepLink
import app.navigation.api.DeepLinkRoutes

class BriteRenOnboardingLink(source: String) :
	DeepLink,
	BriteRenOnboardingDestination,
	DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {
	override val url = "withplum://withplum.com/_app/deep-links/cash-isa-onboarding?source=${source.ifEmpty { "deeplink" }.trim()}"
}
