/*
 * Closed set of one-off screen events: show info or show disclaimer.
 */
package com.renterio.funds.prirodex

sealed class PriroDexEvent {
    object ShowInfo : PriroDexEvent()
    object ShowDisclaimer : PriroDexEvent()
}
