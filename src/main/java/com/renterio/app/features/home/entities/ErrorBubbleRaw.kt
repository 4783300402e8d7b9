/*
 * Raw error payload turned into the ErrorBubble model. A missing error or error type defaults to
 * ERROR, and the message goes through toSafeString, while the recommendation and link id stay null
 * unless meta supplies them.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Error
import com.renterio.app.features.home.model.ErrorBubble
import com.renterio.app.features.home.model.ErrorBubbleType
import com.renterio.app.features.home.model.Recommendation
import com.renterio.app.features.home.model.RecommendationType
import com.renterio.ui.utils.toSafeString

data class ErrorBubbleRaw(
    private val error: ErrorRaw? = null,
    private val error_message: String? = null,
    private val error_type: ErrorTypeRaw? = null,
    private val meta: MetaRaw? = null
) {

    /**
     * Only the first entry of meta.link_ids feeds errorLinkId, so an absent meta, an empty list or
     * a null value leaves it null.
     */
    fun toErrorBubble(): ErrorBubble {
        return ErrorBubble(
                error = error?.toError() ?: Error.ERROR,
                errorMessage = error_message.toSafeString(),
                errorType = error_type?.toErrorBubbleType() ?: ErrorBubbleType.ERROR,
                recommendation = meta?.let {
                    // A recommendation is built only when meta and its recommendation_id value are
                    // both present; switch_type is passed to RecommendationType.fromString
                    // unchanged.
                    it.recommendation_id?.value?.let { id ->
                        Recommendation(
                                id,
                                RecommendationType.fromString(it.switch_type)
                        )
                    }
                },
                errorLinkId = meta?.link_ids?.firstOrNull()?.value
        )
    }
}
