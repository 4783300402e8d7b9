package com.renterio.dornedex.ui.purpose

/**
 * Idle is the no-selection error; the navigations open the screen's destinations.
 */
sealed class Effect {
  object Idle : Effect()

  sealed class Navigation : Effect() {
    data class Deeplink(val url: String) : Navigation()
    object Continue : Navigation()
    object Back : Navigation()
    object Skip : Navigation()
    object Retry : Navigation()
    object Dismiss : Navigation()
    object Loading : Navigation()
    object Finished : Navigation()
  }
}
