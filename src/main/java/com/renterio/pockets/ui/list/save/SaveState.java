package com.renterio.pockets.ui.list.save;

/**
 * Marker type implemented by SaveIdleState, SaveDoneState and every SaveAction.
 */
public interface SaveState {
}
