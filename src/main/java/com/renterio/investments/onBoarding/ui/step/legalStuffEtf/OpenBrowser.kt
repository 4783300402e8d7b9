/*
 * Event telling the screen to open the tapped link's URL.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

internal data class OpenBrowser(val url: String) : EtfLegalStuffEvent
