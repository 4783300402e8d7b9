/*
 * Adapter item for a separator row, tagged with its separator type.
 */
package com.ixsafen.android.sdk.capture.ui.country_selection

data class CountrySelectionSeparator(
    val type: CountrySelectionSeparatorType
) : BaseAdapterItem()
