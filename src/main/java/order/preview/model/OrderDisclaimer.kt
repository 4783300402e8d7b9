/*
 * Holds disclaimer text together with the list of links attached to it.
 */
package order.preview.model

data class OrderDisclaimer(val text: String, val links: List<OrderDisclaimerLink>)
