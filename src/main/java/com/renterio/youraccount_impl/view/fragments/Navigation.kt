/*
 * Holds a single factory for the argument-free navigation action from the close-account request
 * screen to the cancellation flow.
 */
package com.renterio.youraccount_impl.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import app.resourceids.ViewIds

class Navigation private constructor() {
    companion object {
        fun actionToCancellationFlowFragment() = ActionOnlyNavDirections(ViewIds.from_closeAccountRequestFragment_to_cancellationFlowFragment)
    }
}
