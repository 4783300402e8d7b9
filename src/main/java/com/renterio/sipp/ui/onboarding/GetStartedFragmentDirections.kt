package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import app.res.ViewIds

/**
 * The private constructor leaves this class as a holder for its nested action and companion
 * factory only.
 */
public class GetStartedFragmentDirections private constructor() {
  public data class ActionToCombinePastPensions(
    public val isTransferInFlow: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_getStartedFragment_to_combinePastPensionsFragment

    /**
     * A new Bundle is built on every read, with the flag stored under "is_transfer_in_flow". The
     * receiving screen must read that exact key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_transfer_in_flow", this.isTransferInFlow)
        return result
      }

    public override fun toString(): String =
        "ActionGetStartedFragmentToCombinePastPensionsFragment(isTransferInFlow=" + isTransferInFlow + ")"
  }

  public companion object {
    public fun actionToCombinePastPensions(isTransferInFlow: Boolean = false): NavDirections =
        ActionToCombinePastPensions(isTransferInFlow)
  }
}
