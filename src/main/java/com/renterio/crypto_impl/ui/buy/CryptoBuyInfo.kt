/*
 * Coin details that the result handler copies into the order preview info.
 */
package com.renterio.crypto_impl.ui.buy

import com.renterio.utilities.Amount

data class CryptoBuyInfo(
  val name: String,
  val logoUrl: String,
  val symbol: String,
  val price: Amount,
)
