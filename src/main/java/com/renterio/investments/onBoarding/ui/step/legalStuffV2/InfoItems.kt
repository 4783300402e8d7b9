/*
 * Groups information entries into a list that defaults to empty.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

data class InfoItems(
    val items: List<InfoItemView> = emptyList(),
)
