/*
 * Gson-mapped severity for an error bubble, where only "warning" yields WARNING and every other
 * case, UNKNOWN included, becomes ErrorBubbleType.ERROR.
 */
package com.renterio.app.features.home.entities

import com.google.gson.annotations.SerializedName
import com.renterio.app.features.home.model.ErrorBubbleType

enum class ErrorTypeRaw {
    @SerializedName("error")
        ERROR,
    @SerializedName("warning")
        WARNING,
    UNKNOWN;

    fun toErrorBubbleType(): ErrorBubbleType {
        return when (this) {
            ERROR -> ErrorBubbleType.ERROR
            WARNING -> ErrorBubbleType.WARNING
            UNKNOWN -> ErrorBubbleType.ERROR
        }
    }
}
