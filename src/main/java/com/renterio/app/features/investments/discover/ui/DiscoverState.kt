/*
 * Discover screen state; the defaults describe a first load: loading, default filter info, empty
 * content, no error.
 */
package com.renterio.app.features.investments.discover.ui

import com.renterio.core.Failure
import com.renterio.investments_api.ui.models.DiscoverFilterInfo

data class DiscoverState(
    val isLoading: Boolean = true,
    val filterInfo: DiscoverFilterInfo = DiscoverFilterInfo(),
    val content: DiscoverContent2 = DiscoverContent2.Empty,
    val error: Failure? = null
) {
    /**
     * Labels the output as State rather than DiscoverState.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, filterInfo=$filterInfo, content=$content, error=$error)"
}
