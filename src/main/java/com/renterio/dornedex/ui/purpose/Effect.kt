package com.renterio.dornedex.ui.purpose

/**
 * Idle cannot go through the view model's events channel, which carries Navigation only.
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
