package app.deeplink

import app.navigation.api.MmfCreationDestination

/**
 * The money market fund's explainer, where a user without the fund starts its onboarding: what the
 * save tab's fund card (SaveEvent.Dismiss), the savings rules' fund onboarding and the fund's
 * resolver open while the fund is not started or needs data (MmfCreationDestination, no
 * parameters). Built by the money market fund definitions (DefinitionDispatcher case 8).
 */
class MmfExplainerSheet : MmfCreationDestination {
    override val url: String = "exampleapp://app.example/_app/internal-links/mmf/explainer"
}
