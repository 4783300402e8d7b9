/*
 * Error types reported under the error_type key; every value ends in _error_message, unlike the
 * constant names.
 */
package com.renterio.pin_impl.analytics

import com.renterio.analytics.events.EventParameter

enum class ErrorType(override val value: String) : EventParameter {
    INVALID_ANSWERS("invalid_answers_error_message"),
    RETRY_ANSWERS("retry_answers_error_message"),
    MISSING_FUNDING_SOURCE("missing_funding_source_error_message");

    override val key = "error_type"
}
