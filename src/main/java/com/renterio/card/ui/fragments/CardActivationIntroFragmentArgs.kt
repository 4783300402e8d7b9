package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CardActivationIntroFragmentArgs(
    public val cardId: String,
) : NavArgs {
  public companion object {
    /**
     * @return an instance built from the `card_id` argument of [bundle]; throws an
     *   [IllegalArgumentException] if that argument is missing or null.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardActivationIntroFragmentArgs {
      // The class loader is set before any read, so bundle values are unparcelled with this
      // class's loader.
      bundle.setClassLoader(CardActivationIntroFragmentArgs::class.java.classLoader)
      val __cardId : String?
      if (bundle.containsKey("card_id")) {
        __cardId = bundle.getString("card_id")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"card_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card_id\" is missing and does not have an android:defaultValue")
      }
      return CardActivationIntroFragmentArgs(__cardId)
    }
  }
}
