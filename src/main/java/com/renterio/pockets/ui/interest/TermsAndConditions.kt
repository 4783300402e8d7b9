/*
 * Interest event that a terms click emits with the chosen terms mode.
 */
package com.renterio.pockets.ui.interest

data class TermsAndConditions(
    val termsMode: TermsMode
):InterestEvent
