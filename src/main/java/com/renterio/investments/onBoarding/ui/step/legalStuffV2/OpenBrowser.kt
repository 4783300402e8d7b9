/*
 * Action asking to open the given URL in a browser.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

data class OpenBrowser(
    val url: String,
) : LegalStuffAction {
}
