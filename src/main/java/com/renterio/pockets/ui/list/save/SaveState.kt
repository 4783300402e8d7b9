package com.renterio.pockets.ui.list.save

/**
 * Marker type implemented by SaveIdleState, SaveDoneState, every SaveAction and every SaveEvent.
 */
sealed interface SaveState
