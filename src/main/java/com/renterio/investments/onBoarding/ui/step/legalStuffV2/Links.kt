/*
 * Groups links into a list that defaults to empty.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

data class Links(
    val items: List<LinkView> = emptyList(),
)
