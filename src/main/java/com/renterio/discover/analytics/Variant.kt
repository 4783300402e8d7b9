/*
 * An analytics parameter under the key "variant", telling whether filters were applied.
 */
package com.renterio.discover.analytics

import com.renterio.analytics.events.EventParameter

enum class Variant(override val value: String) : EventParameter {
    NO_FILTERS(value = "no_filters"),
    WITH_FILTERS(value = "with_filters");

    override val key: String = "variant"
}
