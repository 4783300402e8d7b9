/*
 * Builds the link that resumes an existing funds onboarding, passing both productId and
 * onboardingId as query parameters; route behaviour is delegated to CardOrderLinkDestination.
 */
package ui

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.OnboardingNavigator
import navigation.ResumeFundsDeepLink
import app.navigation.api.buildUrlWithParams

class ResumeFundsOnboardingLink(
	productId: String,
	onboardingId: String,
) : ResumeFundsDeepLink,
	OnboardingNavigator,
	DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
	override val url =
		"withplum://withplum.com/_app/internal-links/resume_funds_onboarding?".buildUrlWithParams(
			Pair("productId", productId),
			Pair("onboardingId", onboardingId),
		)
}
