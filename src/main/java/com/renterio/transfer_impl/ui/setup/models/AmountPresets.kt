/*
 * Wraps the list of preset amounts offered next to the amount input.
 */
package com.renterio.transfer_impl.ui.setup.models

data class AmountPresets(
    val amounts: List<PresetAmount>
)
