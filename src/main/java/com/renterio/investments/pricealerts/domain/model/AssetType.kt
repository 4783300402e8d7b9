/*
 * Kinds of asset that a PriceAlert's assetType can record: stock or crypto.
 */
package com.renterio.investments.pricealerts.domain.model

public enum class AssetType {
  STOCK,
  CRYPTO,
}
