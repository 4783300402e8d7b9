/*
 * Enumerates collection kinds; only one constant, ALL_FEATURED, is defined.
 */
package com.renterio.crypto_impl.data.remote.raw.collection

enum class CryptoCollectionTypeRaw {
  ALL_FEATURED,
}
