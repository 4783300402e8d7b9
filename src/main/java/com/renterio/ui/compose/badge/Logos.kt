/*
 * Holds a list of logo URLs, which is empty by default.
 */
package com.renterio.ui.compose.badge

data class Logos(val logoUrls: List<String> = emptyList())
