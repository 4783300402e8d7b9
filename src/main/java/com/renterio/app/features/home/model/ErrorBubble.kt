/*
 * An error with its message, its bubble type, and an optional recommendation and link id, all
 * serializable.
 */
package com.renterio.app.features.home.model

import java.io.Serializable

data class ErrorBubble(
    val error: Error,
    val errorMessage: String,
    val errorType: ErrorBubbleType,
    val recommendation: Recommendation? = null,
    val errorLinkId: String? = null
) : Serializable
