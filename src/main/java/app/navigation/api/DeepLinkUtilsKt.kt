package app.navigation.api

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.input.appendQuery

/**
 * Build a URL by appending query parameters to this base URL.
 * Null-valued parameters are skipped.
 *
 * @param params Vararg pairs of (key, value). Null values are excluded.
 */
fun String.buildUrlWithParams(
    vararg params: Pair<String, Any?>,
): String {
    // Values go in through toString with no URL encoding, so a key or value containing & or = must
    // be encoded by the caller.
    val queryString = params
        .filter { it.second != null }
        .joinToString("&") { "${it.first}=${it.second}" }
    return this.appendQuery(queryString)
}

/**
 * Navigate to a deep link destination with custom NavOptions.
 *
 * @param deepLinkAction The deep link destination
 * @param navOptions Navigation options to use
 */
fun NavController.navigateToDeepLink(
    deepLinkAction: SharedContractBase,
    navOptions: NavOptions,
) {
    val deepLinkUri = Uri.parse(deepLinkAction.deepLink)
    // NavController.navigate throws IllegalArgumentException when no destination in the graph
    // matches the URI.
    this.navigate(deepLinkUri, navOptions)
}

/**
 * Extension that uses the destination's built-in navOptions.
 */
fun NavController.navigateToDeepLinkWithDefaults(deepLinkAction: SharedContractBase) {
    navigateToDeepLink(deepLinkAction, deepLinkAction.navOptions)
}

/**
 * The same, in the call form screens use: navigateToDeepLinkWithDefaults(navController = ..., deepLink = ...).
 */
@JvmName("navigateToDeepLinkWithDefaultsOn")
fun navigateToDeepLinkWithDefaults(navController: NavController, deepLink: SharedContractBase) {
    navController.navigateToDeepLinkWithDefaults(deepLink)
}
