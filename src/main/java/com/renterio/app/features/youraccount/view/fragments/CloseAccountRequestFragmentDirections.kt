/*
 * Supplies the navigation action out of the close-account request screen. The private constructor
 * leaves the companion factory as the only entry point.
 */
package com.renterio.app.features.youraccount.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class CloseAccountRequestFragmentDirections private constructor() {
  companion object {
    fun fromCloseAccountRequestFragmentToCancellationFlowFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.from_closeAccountRequestFragment_to_cancellationFlowFragment)
  }
}
