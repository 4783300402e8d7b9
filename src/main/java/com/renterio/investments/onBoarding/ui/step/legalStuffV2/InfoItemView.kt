/*
 * Holds one title and subtitle pair for an information list entry.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

data class InfoItemView(
    val title: String,
    val subtitle: String,
)
