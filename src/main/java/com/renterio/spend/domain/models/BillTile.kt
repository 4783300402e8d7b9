/*
 * Sealed base type whose subtypes share an optional label, merchant name, colours, emoji and
 * resource URL.
 */
package com.renterio.spend.domain.models

sealed class BillTile(
    open val label: BillTileLabel?,
    open val resourceUrl: String,
    open val merchant: String,
    open val color: String,
    open val textColor: String,
    open val emoji: String
)
