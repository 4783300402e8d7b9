/*
 * Provides the navigation action from the mandate intro screen to mandate consent.
 * ToMandateConsent pairs an action id with a Bundle of its two arguments.
 */
package com.renterio.vrp_impl.ui.intro

import android.os.Bundle
import androidx.navigation.NavDirections
import app.mandate.MandateIds

public class MandateIntroDirections private constructor() {
  public data class ToMandateConsent(
    public val source: String = "other",
    public val mandateId: String? = null,
  ) : NavDirections {
    override public val actionId: Int = MandateIds.toMandateConsent

    /**
     * Each read builds a new Bundle, and both keys are always written, mandateId possibly as null.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        result.putString("mandateId", this.mandateId)
        return result
      }
  }

  public companion object
}
