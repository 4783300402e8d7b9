/*
 * Sealed loading, success and failure results, each with an optional message that defaults to
 * null.
 */
package com.renterio.app.features.linkedaccount.ui.model

import annotations.UtilityClass

@UtilityClass
sealed class Status {
    data class LOADING(val message: String? = null) : Status()

    data class SUCCESS(val message: String? = null) : Status()

    data class FAILURE(val message: String? = null) : Status()
}
