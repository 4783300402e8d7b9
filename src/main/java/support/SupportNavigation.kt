package support

import androidx.navigation.NavController
import app.navigation.api.SharedContractBase
import app.navigation.api.navigateToDeepLinkWithDefaults

/**
 * Opens the support screen the given link leads to (the transfer confirmation's "contact us" after
 * repeated failures), with the link's own navigation options.
 */
fun NavController.navigateToSupport(contactUs: SharedContractBase) = navigateToDeepLinkWithDefaults(contactUs)
