/*
 * Rebuilds this screen's navigation arguments from a Bundle. The name on card is required and must
 * be non-null, while the card id is optional.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DeliveryAddressFragmentArgs(@JvmField public val nameOnCard: String,
		@JvmField public val cardId: String?=null) : NavArgs {
	public companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): DeliveryAddressFragmentArgs {
			// This is set before any value is read, so the bundle's contents are loaded with this
			// class's loader.
			bundle.classLoader = DeliveryAddressFragmentArgs::class.java.classLoader
			val __nameOnCard : String?
			if (bundle.containsKey("nameOnCard")) {
				__nameOnCard = bundle.getString("nameOnCard")
				if (__nameOnCard == null) {
					// A key that is present but holds null fails in the same way as a missing key.
					throw IllegalArgumentException("Argument \"nameOnCard\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"nameOnCard\" is missing and does not have an android:defaultValue")
			}
			val __cardId : String?
			if (bundle.containsKey("cardId")) {
				// Unlike the name, a card id that is present but null is accepted, and an absent
				// key also yields null.
				__cardId = bundle.getString("cardId")
			} else {
				__cardId = null
			}
			return DeliveryAddressFragmentArgs(__nameOnCard, __cardId)
		}
	}
}
