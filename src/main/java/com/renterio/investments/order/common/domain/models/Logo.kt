/*
 * Models a logo as either a URL link or an emoji with a colour string.
 */
package com.renterio.investments.order.common.domain.models

sealed interface Logo {
    data class Link(val url: String) : Logo
    data class Emoji(val emoji: String, val color: String) : Logo
}
