package com.renterio.google_pay.ui

/**
 * The Google Pay button's label type, as the wallet's button options take it (its value). Written from
 * its users (the transfer set-up's Google Pay button, GooglePayButtonFactory).
 */
enum class ButtonType(
    val value: Int,
) {
    Plain(8)
}
