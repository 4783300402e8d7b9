/*
 * Carries a standard collection's items, already split into chunks, as a payload.
 */
package app.listeners2

import com.renterio.investments.discover.domain.model.CollectionItem

internal data class StandardCollectionUpdate(val itemsChunked: List<List<CollectionItem>>) :
    CollectionUpdate()
