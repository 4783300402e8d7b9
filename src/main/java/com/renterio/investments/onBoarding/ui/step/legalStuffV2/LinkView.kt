/*
 * Pairs a link's display title with the URL it points to.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

data class LinkView(
    val title: String,
    val url: String,
)
