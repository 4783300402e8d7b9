/*
 * Models a pill that is either hidden or shown with string content.
 */
package com.renterio.subscription_impl.view.models.upsell

sealed class Pill {
    object Hidden : Pill()
    data class Visible(val content: String) : Pill()
}
