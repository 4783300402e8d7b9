package app.discover

import com.renterio.investments.discover.domain.model.DiscoverCollection

/**
 * Sealed, as compiled, its subtypes being the curated collections' raw models of
 * com.renterio.investments.discover.data.raw, which Kotlin lets extend a sealed class only from its
 * own package: the class is abstract here. Each subtype supplies its collection.
 */
internal abstract class DiscoverCollectionSource {

    abstract fun getCollection(): DiscoverCollection
}
