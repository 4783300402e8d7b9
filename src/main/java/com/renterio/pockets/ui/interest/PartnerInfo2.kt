/*
 * Interest event carrying the provider name that a partner info click emits.
 */
package com.renterio.pockets.ui.interest

data class PartnerInfo(
    val partner: String
): InterestEvent
