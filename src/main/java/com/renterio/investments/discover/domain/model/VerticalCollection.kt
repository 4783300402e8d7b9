/*
 * Vertical collection variant, keeping its items in one flat list.
 */
package com.renterio.investments.discover.domain.model

internal data class VerticalCollection(
  override val id: String,
  val title: String,
  val subtitle: String,
  val items: List<VerticalCollectionItem>,
) : DiscoverCollection()
