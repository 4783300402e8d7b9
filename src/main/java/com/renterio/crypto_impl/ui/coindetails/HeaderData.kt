/*
 * Holds the logo URL and name shown in the coin details header.
 */
package com.renterio.crypto_impl.ui.coindetails

data class HeaderData(
    val logoUrl: String,
    val name: String
)
