/*
 * Supplies the single navigation action, with no arguments, from the cancellation flow to the
 * survey feedback screen. The private constructor leaves only the companion factory.
 */
package com.renterio.app.features.youraccount.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class CancellationFlowFragmentDirections private constructor() {
  companion object {
    fun fromCancellationFlowFragmentToCancellationSurveyUserFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.from_cancellationFlowFragment_to_cancellationSurveyUserFeedbackFragment)
  }
}
