/*
 * Holds card ordering values sent under the generic "other" key.
 */
package com.renterio.card.analytics

import com.renterio.analytics.events.EventParameter

enum class CardOrderingOther(override val value: String) : EventParameter {
    CHECK_RESULT("check_result");

    override val key = "other"
}
