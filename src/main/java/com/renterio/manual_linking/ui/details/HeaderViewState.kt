/*
 * Text for the details screen header: title, subtitle and consent, all empty by default.
 */
package com.renterio.manual_linking.ui.details

data class HeaderViewState(
    val title: String = "",
    val subtitle: String = "",
    val consent: String = ""
)
