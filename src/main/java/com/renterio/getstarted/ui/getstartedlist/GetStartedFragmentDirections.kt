/*
 * Builds the navigation action from the get-started list to its splash screen, putting the step
 * name and title into the argument bundle.
 */
package com.renterio.getstarted.ui.getstartedlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.getstarted.R

class GetStartedFragmentDirections private constructor() {
  data class ActionGetStartedFragmentToGetStartedSplashFragment(
    public val stepName: String,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_getStartedFragment_to_getStartedSplashFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys are how the receiving screen finds the values, so they must stay in step with
        // what it reads.
        result.putString("stepName", this.stepName)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionGetStartedFragmentToGetStartedSplashFragment(stepName: String, title: String):
        NavDirections = ActionGetStartedFragmentToGetStartedSplashFragment(stepName, title)
  }
}
