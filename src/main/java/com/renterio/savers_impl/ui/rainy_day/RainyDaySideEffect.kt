/*
 * One-off rainy day screen events: toggle result, toast action, or error with optional message.
 */
package com.renterio.savers_impl.ui.rainy_day

sealed class RainyDaySideEffect {
    data class RainyDayEffect(val isEnabled: Boolean) : RainyDaySideEffect()

    data class RainyDayToastEffect(val action: RainyDayToastAction) : RainyDaySideEffect()

    data class RainyDayError(val message: String?) : RainyDaySideEffect()
}
