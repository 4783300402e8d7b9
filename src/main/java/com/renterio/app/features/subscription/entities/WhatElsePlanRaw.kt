/*
 * Holds one extra plan item as nullable key, title and subtitle strings and maps it to a
 * WhatElsePlan, passing each string through toSafeString.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.WhatElsePlan
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class WhatElsePlanRaw(
    val key: String? = null,
    val title: String? = null,
    val subtitle: String? = null
) {
    companion object {
        fun empty(): WhatElsePlanRaw {
            return WhatElsePlanRaw(String.empty(), String.empty(), String.empty())
        }
    }
    fun toWhatElsePlan(): WhatElsePlan {
        // The fields are passed by position, so this order must follow the order of WhatElsePlan's
        // constructor parameters.
        return WhatElsePlan(
            key.toSafeString(),
            title.toSafeString(),
            subtitle.toSafeString()
        )
    }
}
