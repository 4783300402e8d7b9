/*
 * One entry of a vertical collection, carrying its display text and logo, a price with its
 * fluctuation, and a deeplink string.
 */
package com.renterio.investments.discover.domain.model

import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.utilities.Amount

internal data class VerticalCollectionItem(
  val logo: AssetLogo,
  val title: String,
  val subtitle: String,
  val price: Amount,
  val fluctuation: PriceFluctuation,
  val deeplink: String,
)
