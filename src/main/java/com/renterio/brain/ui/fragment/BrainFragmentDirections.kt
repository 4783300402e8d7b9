package com.renterio.brain.ui.fragment

import android.os.Bundle
import b4.t_2
import destinations.BrainDestinations

public class BrainFragmentDirections private constructor() {
  /**
   * Each direction pairs a BrainDestinations action id with its arguments. a() packs the arguments
   * into a Bundle under the key names shown, and b() returns the id.
   */
  public data class ToNaughtyRule(public val saverId: String? = null) : t_2 {
    public val actionId: Int = BrainDestinations.to_naughty_rule

    override fun a(): Bundle {
      val result = Bundle()
      // A null saverId is still written, so the key is present with a null value.
      result.putString("saverId", this.saverId)
      return result
    }

    override fun b(): Int = actionId
  }

  public data class ToSplitter(public val createdPocketId: String?, public val trackedSourceName: String?) : t_2 {
    public val actionId: Int = BrainDestinations.to_splitter

    override fun a(): Bundle {
      val result = Bundle()
      result.putString("createdPocketId", this.createdPocketId)
      result.putString("trackedSourceName", this.trackedSourceName)
      return result
    }

    override fun b(): Int = actionId
  }

  public companion object
}
