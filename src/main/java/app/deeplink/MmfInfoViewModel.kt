package app.deeplink

import app.navigation.api.MmfFundDetailsDestination

/**
 * The money market fund's details, as the pocket's more-info screen opens them
 * (MoreAccountInfoFragment resolves MmfFundDetailsDestination without parameters): the fund
 * details outside the onboarding, so without the deposit button (MmfDetailsFragmentArgs
 * isOnboarding false). Built by the money market fund definitions (DefinitionDispatcher case 12).
 */
class MmfInfoViewModel : MmfFundDetailsDestination {
    override val url: String = "exampleapp://app.example/_app/internal-links/mmf/fund-details?isOnboarding=false"
}
