/*
 * Builds the NavDirections objects BrainFragment passes to NavController.navigate: each nested
 * data class pairs a fixed BrainDestinations action id with a Bundle of its properties, and the
 * private constructor keeps the outer class from being instantiated.
 */
package com.renterio.brain.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import destinations.BrainDestinations

public class BrainFragmentDirections private constructor() {
  public data class ToNaughtyRule(public val saverId: String? = null) : NavDirections {
    override val actionId: Int = BrainDestinations.to_naughty_rule

    /**
     * A getter, so each read builds a new Bundle; a null saverId is still stored under its key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("saverId", this.saverId)
      return result
    }
  }

  public data class ToSplitter(public val createdPocketId: String?, public val trackedSourceName: String?) : NavDirections {
    override val actionId: Int = BrainDestinations.to_splitter

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("createdPocketId", this.createdPocketId)
      result.putString("trackedSourceName", this.trackedSourceName)
      return result
    }
  }

  public companion object
}
