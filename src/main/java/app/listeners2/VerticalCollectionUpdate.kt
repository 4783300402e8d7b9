/*
 * Carries a vertical collection's new item list as a partial-rebind payload.
 */
package app.listeners2

import com.renterio.investments.discover.domain.model.VerticalCollectionItem

internal data class VerticalCollectionUpdate(val items: List<VerticalCollectionItem>) :
    CollectionUpdate()
