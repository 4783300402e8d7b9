/*
 * Immutable reset-screen state whose defaults (nulls, not loading, no error) form the initial
 * value.
 */
package com.renterio.pin_impl.ui.reset

import app.errors.ErrorState
import app.payment.Last4Digits
import java.time.LocalDate

data class ResetState(
    val dateOfBirth: LocalDate? = null,
    val last4Digits: Last4Digits? = null,
    val isLoading: Boolean = false,
    val error: ErrorState? = null,
)
