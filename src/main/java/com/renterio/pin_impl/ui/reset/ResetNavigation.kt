/*
 * Closed set of reset-screen navigation events; only OpenUrl carries data, a URL.
 */
package com.renterio.pin_impl.ui.reset

internal sealed interface ResetNavigation {

    data class OpenUrl (val url: String) : ResetNavigation
    object Dismiss : ResetNavigation
    object Retry : ResetNavigation
    object Confirm: ResetNavigation
}
