/*
 * Describes the to_name_on_card navigation action and packs its user id, source and optional card
 * id into the Bundle that the navigation component passes on.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import app.cardactivation.R

class CardIntroFragmentDirections private constructor() {
    data class ToNameOnCard(
        val userId: String,
        val source: String,
        val cardId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.to_name_on_card
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userId", this.userId)
                result.putString("source", this.source)
                // cardId is written even when null, so the receiving side finds the key present
                // with a null value rather than absent.
                result.putString("cardId", this.cardId)
                return result
            }
    }
    companion object Companion {
    }
}
