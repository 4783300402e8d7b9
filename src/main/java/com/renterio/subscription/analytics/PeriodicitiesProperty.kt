/*
 * Supplies the periodicity analytics parameter. Its single constant reports monthly under the key
 * periodicity.
 */
package com.renterio.subscription.analytics

import com.renterio.analytics.events.EventParameter

enum class PeriodicitiesProperty(override val value: String) : EventParameter {
    MONTLHY(value = "monthly");

    override val key: String = "periodicity"
}
