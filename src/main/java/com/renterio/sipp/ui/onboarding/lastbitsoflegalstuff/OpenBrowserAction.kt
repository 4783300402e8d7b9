/*
 * Screen action carrying a single link, with a short string form.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

data class OpenBrowserAction(
    val link: String
) : LastBitsAction {
    override fun toString(): String {
        return "OpenBrowser(link=" + link + ")"
    }
}
