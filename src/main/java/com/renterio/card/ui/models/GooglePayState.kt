/*
 * The Google Pay states of a card. CardPocketView.State defaults to UNAVAILABLE.
 */
package com.renterio.card.ui.models

enum class GooglePayState {
    ADDED, ADDED_DISABLED, CAN_ADD, UNAVAILABLE
}
