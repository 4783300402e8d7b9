/*
 * Sealed root of the collection variants, so a when over it can be exhaustive.
 */
package com.renterio.investments.discover.domain.model

internal sealed class DiscoverCollection {
  /**
   * Every variant must supply its own id.
   */
  abstract val id: String
}
