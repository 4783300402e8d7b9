package com.renterio.pockets.ui.delete

/**
 * Sealed, so when over these events stays exhaustive without else.
 */
sealed class DeleteAccountEvent
