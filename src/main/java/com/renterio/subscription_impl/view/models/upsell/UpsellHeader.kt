/*
 * Holds the upsell header's image, its coloured primary text and its secondary text.
 */
package com.renterio.subscription_impl.view.models.upsell

data class UpsellHeader(
   val headerImage: Int,
   val primaryString: String,
   val primaryStringColor: Int,
   val secondaryString: String
)
