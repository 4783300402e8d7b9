/*
 * Pay day outcomes: an optional error message, or the enabled flag.
 */
package com.renterio.savers_impl.ui.payday

sealed class PayDayResult {
    data class Error(val message: String? = null) : PayDayResult()

    data class PayDayStatus(val enabled: Boolean) : PayDayResult()
}
