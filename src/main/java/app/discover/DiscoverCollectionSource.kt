package app.discover

import com.renterio.investments.discover.domain.model.DiscoverCollection

/**
 * Sealed, so subtypes must be declared in this package and module, and each must supply a
 * collection.
 */
internal sealed class DiscoverCollectionSource {

    abstract val collection: DiscoverCollection
}
