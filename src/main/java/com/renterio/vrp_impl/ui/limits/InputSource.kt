/*
 * Tells onInputChanged which of the two limit fields an edit belongs to.
 */
package com.renterio.vrp_impl.ui.limits

internal enum class InputSource {
    MONTHLY,
    TRANSACTION
}
