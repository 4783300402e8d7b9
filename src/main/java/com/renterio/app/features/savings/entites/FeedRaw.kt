/*
 * Raw feed item that maps into the Feed model. toFeed converts params through ParamsRaw.toParams
 * and picks the FeedType with FeedType.from. empty() fills each field with an empty value instead
 * of null.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.Feed
import com.renterio.app.features.savings.models.FeedType
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class FeedRaw(
    private val id: String? = null,
    private val created_at: String? = null,
    private val params: ParamsRaw? = null,
    private val item_type: String? = null,
    private val settlement_estimate: String? = null,
    ){
    /**
     * When params is null, an empty ParamsRaw is converted instead. item_type goes through
     * toSafeString before FeedType.from, so the lookup receives a String.
     */
    fun toFeed() : Feed{
        return Feed(
            id = id.toSafeString(),
            createdAt = created_at.toSafeString(),
            params = params?.toParams() ?: ParamsRaw.empty().toParams(),
            itemType = FeedType.from(item_type.toSafeString()),
            settlementEstimate = settlement_estimate.toSafeString(),
        )
    }

    companion object {
        fun empty(): FeedRaw {
            return FeedRaw(
                id = String.empty(),
                created_at = String.empty(),
                params = ParamsRaw.empty(),
                item_type = String.empty(),
                settlement_estimate = String.empty(),
            )
        }
    }
}
