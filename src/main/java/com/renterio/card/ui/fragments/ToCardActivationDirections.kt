/*
 * Builds the navigation action to card activation and carries cardId in a Bundle under card_id,
 * the key that CardActivationIntroFragmentArgs.fromBundle reads back.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import card.R

public class ToCardActivationDirections private constructor() {
  public companion object {
    public fun toCardActivation(cardId: String): NavDirections = ToCardActivation(cardId)
  }

  public data class ToCardActivation(
    public val cardId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.to_card_activation

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read.
        val __result = Bundle()
        __result.putString("card_id", this.cardId)
        return __result
      }
  }
}
