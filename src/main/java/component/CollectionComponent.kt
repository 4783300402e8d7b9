/*
 * Wraps a DiscoverCollection as a Component keyed by the collection's id.
 */
package component

import com.renterio.investments.discover.domain.model.DiscoverCollection

internal data class CollectionComponent(val content: DiscoverCollection) : Component() {
    override val key: String = content.id
}
