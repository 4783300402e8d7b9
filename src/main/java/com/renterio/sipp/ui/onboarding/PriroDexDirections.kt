/*
 * Holds the single navigation action from the splash screen into the predicted performance details
 * graph, carrying an id and a monthly deposit as bundle arguments.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import app.res.ViewIds

public class PriroDexDirections private constructor() {
  /**
   * Action from the splash screen to the predicted performance details graph.
   */
  public data class ActionToPriroDexDetails(
    public val id: String,
    public val monthlyDeposit: Float = 50f,
  ) : NavDirections {
    override val actionId: Int =
        ViewIds.action_sippOnBoardingSplashFragment_to_nav_graph_predicted_performance_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // monthlyDeposit falls back to 50f when the caller omits it and is always written, so the
        // destination receives 50.0 by default.
        result.putFloat("monthlyDeposit", this.monthlyDeposit)
        return result
      }

    override fun toString(): String =
        "ActionSippOnBoardingSplashFragmentToNavGraphPriroDexDetails(id=$id, monthlyDeposit=$monthlyDeposit)"
  }

  public companion object
}
