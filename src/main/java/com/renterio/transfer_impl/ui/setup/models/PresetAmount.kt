/*
 * Preset Double amounts; Maximum is told apart from Predefined by its type.
 */
package com.renterio.transfer_impl.ui.setup.models

sealed interface PresetAmount {
    val amount: Double

    data class Predefined(override val amount: Double) : PresetAmount

    data class Maximum(override val amount: Double) : PresetAmount
}
