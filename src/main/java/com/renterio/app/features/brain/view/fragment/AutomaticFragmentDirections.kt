/*
 * Typed navigation actions from the automatic screen: each companion factory wraps an action id in
 * an ActionOnlyNavDirections with no arguments, leading to the mood or pause-deposits screen.
 */
package com.renterio.app.features.brain.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class AutomaticFragmentDirections private constructor() {
  companion object {
    fun fromAutomaticFragmentToMoodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.from_automaticFragment_to_moodFragment)

    fun fromAutomaticFragmentToPauseDepositsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.from_automaticFragment_to_pauseDepositsFragment)
  }
}
