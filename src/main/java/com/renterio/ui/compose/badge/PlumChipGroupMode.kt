package com.renterio.ui.compose.badge

/**
 * Defines the selection behavior modes for PlumChipGroup.
 */
 enum class PlumChipGroupMode {
  /**
   * The mode is a remember key for each chip's click handler, so changing it rebuilds every
   * handler.
   */
  MULTIPLE_SELECTION,
  SINGLE_SELECTION,
  NO_SELECTION;
}
