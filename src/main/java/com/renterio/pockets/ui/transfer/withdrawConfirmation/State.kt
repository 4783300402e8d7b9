/*
 * UI state of the confirmation screen, which starts out loading with default content.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

data class State(
  val isLoading: Boolean = true,
  val content: Content = Content()
)
