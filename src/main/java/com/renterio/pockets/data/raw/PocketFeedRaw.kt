/*
 * The raw JSON shape of a pocket feed entry, whose toFeed method maps it to the domain Feed.
 */
package com.renterio.pockets.data.raw

import com.renterio.pockets.domain.models.Feed
import com.renterio.pockets.domain.models.FeedType
import com.renterio.pockets.domain.models.Params
import com.renterio.pockets.domain.models.ParamsStatus
import com.renterio.pockets.domain.models.SaverLiteral

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PocketFeedRaw(
    val created_at: String? = null,
    val completed_at: String? = null,
    val params: ParamsRaw,
    val item_type: String? = null,
    val settlement_estimate: String? = null,
) {
    /**
     * The Feed takes its id from params.id. Absent created_at, settlement_estimate, status and
     * saver_literal become empty strings before mapping. item_type goes to FeedType.from unchanged
     * and may be null, and a missing amount stays null.
     */
    fun toFeed(): Feed {
        return Feed(
            id = params.id,
            createdAt = created_at.orEmpty(),
            params = Params(
                status = ParamsStatus.from(params.status.orEmpty()),
                saverLiteral = SaverLiteral.from(params.saver_literal.orEmpty()),
                amount = params.amount?.toAmount(),
                automatic = params.automatic,
                description = params.description,
            ),
            itemType = FeedType.from(item_type),
            settlementEstimate = settlement_estimate.orEmpty(),
        )
    }
}
