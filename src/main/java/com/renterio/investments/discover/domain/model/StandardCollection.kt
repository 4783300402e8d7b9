/*
 * Standard collection variant whose items are kept already split into chunks, as a list of lists.
 */
package com.renterio.investments.discover.domain.model

internal data class StandardCollection(
  override val id: String,
  val title: String,
  val subtitle: String,
  val isFullListAvailable: Boolean,
  val itemsChunked: List<List<CollectionItem>>,
) : DiscoverCollection()
