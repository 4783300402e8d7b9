/*
 * Builds the navigation actions for the card screens. Each data class pairs one action id from
 * ViewIds with a Bundle of its arguments, and a NavController reads both through the NavDirections
 * interface. The Bundle is rebuilt from the fields every time arguments is read, so equal
 * instances give equal bundles. Keys written here, such as "card_id", "status" and
 * "transaction_id", must match the keys the receiving argument classes read.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.cardactivation.ViewIds
import com.renterio.cardApi.domain.models.CardStatus
import java.io.Serializable

/**
 * The private constructor keeps this class a namespace for the direction types.
 */
class CardNavDirections private constructor() {
    data class ToCardManagement(
        val cardId: String,
        val status: CardStatus = CardStatus.UNKNOWN,
        val last4Digits: String? = null,
    ) : NavDirections {
        override val actionId: Int = ViewIds.to_card_management

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("card_id", cardId)
            // The put call depends on which interface CardStatus implements, with Parcelable
            // checked first. If it implements neither, no "status" entry is written, and a reader
            // such as CardPocketFragmentArgs.fromBundle then uses UNKNOWN.
            if (Parcelable::class.java.isAssignableFrom(CardStatus::class.java)) {
                __result.putParcelable("status", status as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardStatus::class.java)) {
                __result.putSerializable("status", status as Serializable)
            }
            // The key is written even when last4Digits is null, so it is present with a null
            // value.
            __result.putString("last4Digits", this.last4Digits)
            return __result
        }

    }

    data class ToCardTransactionDetails(
        val transactionId: String,
    ) : NavDirections {
        override val actionId: Int = ViewIds.to_card_transaction_details

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("transaction_id", this.transactionId)
            return __result
        }
    }

    data class ToNavGraphComboSaver(
        val id: String,
        val pocketId: String,
    ) : NavDirections {
        override val actionId: Int = ViewIds.to_nav_graph_combo_saver

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("id", this.id)
            __result.putString("pocketId", this.pocketId)
            return __result
        }
    }

    data class ActionGlobalActionAuthorizationGraph(
        val screenSource: String? = null,
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_global_actionAuthorizationGraph

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("screen_source", this.screenSource)
            return __result
        }
    }

    companion object
}
