package app.navigation.api

import androidx.navigation.NavOptions

/**
 * A destination reached through a deep link: the link itself and the options to navigate with.
 */
interface SharedContractBase {
    val deepLink: String
    val navOptions: NavOptions
}
