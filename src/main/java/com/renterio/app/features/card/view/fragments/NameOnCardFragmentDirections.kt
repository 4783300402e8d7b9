/*
 * Builds the navigation action from the name-on-card screen to the delivery address screen. It
 * pairs the to_delivery_address action id with a Bundle holding userId and nameOnCard.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class NameOnCardFragmentDirections private constructor() {
  private data class ToDeliveryAddress(
    val userId: String,
    val nameOnCard: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.to_delivery_address

    /**
     * Each read of arguments builds a new Bundle from the two stored strings.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        putString("userId", this@ToDeliveryAddress.userId)
        putString("nameOnCard", this@ToDeliveryAddress.nameOnCard)
      }
  }

  companion object {
    fun toDeliveryAddress(userId: String, nameOnCard: String): NavDirections =
        ToDeliveryAddress(userId, nameOnCard)
  }
}
