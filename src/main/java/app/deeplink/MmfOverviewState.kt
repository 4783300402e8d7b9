package app.deeplink

import app.navigation.api.MmfOnboardingTarget

/**
 * The money market fund's entry, as a pocket's activity feed opens it for the fund's onboarding
 * (PocketActivityFragment resolves MmfOnboardingTarget without parameters): the fund's navigation
 * resolver, the start of nav_graph_mmf, which goes on by the fund's status (pocket details when
 * active, the explainer before onboarding, the pockets otherwise). Built by the money market fund
 * definitions (DefinitionDispatcher case 11).
 */
class MmfOverviewState : MmfOnboardingTarget {
    override val url: String = "exampleapp://app.example/_app/internal-links/mmf"
}
