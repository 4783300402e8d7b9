/*
 * Holds the address text shown on the confirm screen, empty by default.
 */
package com.renterio.compliance.ui.poAddress

data class State(
    val address: String = "",
)
