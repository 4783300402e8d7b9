/*
 * Builds the navigation action from the activated-card screen to PIN reveal. The public factory
 * hides the private action class. Reading its arguments packs the card id and the success flag
 * into a fresh Bundle, under the keys the destination reads.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import cardresources.R

class CardActivatedFragmentDirections private constructor() {
  private data class ToPinReveal(
    public val cardId: String,
    public val shouldNavigateToSuccess: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.to_pin_reveal

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // These key strings must match the argument names the destination declares, or its args
        // parsing will not find them.
        result.putString("card_id", this.cardId)
        result.putBoolean("should_navigate_to_success", this.shouldNavigateToSuccess)
        return result
      }
  }

  public companion object {
    /**
     * Leaving the flag out gives true, so by default the flow continues to the success step after
     * the PIN is revealed.
     */
    public fun toPinReveal(cardId: String, shouldNavigateToSuccess: Boolean = true): NavDirections =
        ToPinReveal(cardId, shouldNavigateToSuccess)
  }
}
