/*
 * Rows of the discover list: a search bar and a row of filter chips.
 */
package discover2

import com.renterio.investments_api.ui.models.DiscoverFilterInfo

internal sealed class DiscoverItem {
    data class Filters(
        val filterInfo: DiscoverFilterInfo,
    ) : DiscoverItem()
    object SearchItem : DiscoverItem()

    val typeName: String = this::class.java.name
}
