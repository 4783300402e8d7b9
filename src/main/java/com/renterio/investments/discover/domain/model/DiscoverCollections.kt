/*
 * Wraps the ordered list of collections, of any variant, in one value.
 */
package com.renterio.investments.discover.domain.model

internal data class DiscoverCollections(val collections: List<DiscoverCollection>)
