/*
 * Holds a decoded key, text and subtitle triple and converts it to the domain WhatElsePlan with
 * nulls replaced by empty strings.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.WhatElsePlan
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatElsePlanRaw(
    val key: String? = null,
    val text: String? = null,
    val subtitle: String? = null
) {
    companion object {
        /**
         * Returns all-empty strings, which is the same result toWhatElsePlan gives for the
         * all-null default instance.
         */
        fun empty(): WhatElsePlanRaw {
            return WhatElsePlanRaw(
                "", "", ""
            )
        }
    }

    fun toWhatElsePlan(): WhatElsePlan {
        return WhatElsePlan(
            key ?: "",
            text ?: "",
            subtitle ?: ""
        )
    }
}
