/*
 * One-off events of the partner information screen; leaving the screen is the only one.
 */
package com.renterio.pockets.ui.interest

sealed class InterestPartnerEvent {
    object NavigateBack: InterestPartnerEvent()
}
