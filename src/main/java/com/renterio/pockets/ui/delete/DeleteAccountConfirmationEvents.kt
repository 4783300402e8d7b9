package com.renterio.pockets.ui.delete

/**
 * The confirmation screen's events that DeleteAccountConfirmationObserver handles: open the
 * suggested pockets list, go back to the save tab, the subscription upsell and the interest
 * upsell (ToInterestCreation carries its account).
 */
object CreatePocketDefaults : DeleteAccountConfirmationEvent()

object DoneClicked : DeleteAccountConfirmationEvent()

object Upsell : DeleteAccountConfirmationEvent()

object InterestUpsell : DeleteAccountConfirmationEvent()
