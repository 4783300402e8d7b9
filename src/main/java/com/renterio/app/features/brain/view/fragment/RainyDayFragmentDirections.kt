/*
 * Supplies the argument-free navigation action from the rainy-day screen to the mood screen.
 */
package com.renterio.app.features.brain.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class RainyDayFragmentDirections private constructor() {
  companion object {
    public fun toRainyDayMoodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_rainyDayMoodFragment)
  }
}
