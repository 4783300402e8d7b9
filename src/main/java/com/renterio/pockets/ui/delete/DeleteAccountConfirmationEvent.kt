package com.renterio.pockets.ui.delete

/**
 * Sealed, so the confirmation observer's when covers every subtype.
 */
sealed class DeleteAccountConfirmationEvent
