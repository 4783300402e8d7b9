/*
 * One-off screen events; OpenLink carries the URL the fragment opens.
 */
package com.renterio.crypto_impl.ui.shared.disclosure

sealed class DisclosureEvent {

    data class OpenLink(val url: String) : DisclosureEvent()
}
