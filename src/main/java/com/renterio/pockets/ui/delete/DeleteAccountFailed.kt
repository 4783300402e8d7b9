package com.renterio.pockets.ui.delete

/**
 * The two failures DeleteAccountObserver tells apart: the pocket still has money moving in or out
 * (deletePocketFailedTransactionKey), and any other failure (deletePocketFailedGenericKey).
 */
object DeleteFailedWithTransaction : DeleteAccountEvent()

object DeleteFailedGeneric : DeleteAccountEvent()
