/*
 * An analytics parameter under the key "source", one value per originating screen.
 */
package com.renterio.discover.analytics

import com.renterio.analytics.events.EventParameter

enum class Sources(override val value: String): EventParameter {
    COLLECTION_SEE_ALL_SCREEN("collection_see_all_screen");

    override val key: String = "source"
}
