/*
 * Builds the actions that leave the card pocket. Each data class pairs a fixed action id with a
 * getter that packs its fields into a fresh Bundle, under the key names the destination reads. The
 * companion returns actions that carry no arguments.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.cardactivation.ViewIds
import com.renterio.app.R
import com.renterio.cardApi.domain.models.CardStatus
import java.io.Serializable

/**
 * The card pocket's actions (nav_graph_card.xml, cardPocketFragment): the card's settings
 * (CardManagementFragment: card_id, status, last4Digits), a transaction's details
 * (CardTransactionDetailsFragment: transaction_id), a combo deposit's details (ComboSaverFragment:
 * id, pocketId), the authorization graph, deposit, withdraw and the card's FAQ.
 */
class CardPocketFragmentDirections private constructor() {
    /**
     * Only cardId is required. Built as CardFrontCard2ToCardSettings("c1"), it sends status
     * UNKNOWN and a null last4Digits.
     */
    data class CardFrontCard2ToCardSettings(
        val cardId: String,
        val status: CardStatus = CardStatus.UNKNOWN,
        val last4Digits: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.to_card_settings

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("card_id", this.cardId)
                // The status goes in as Parcelable if CardStatus implements it, otherwise as
                // Serializable; if it implements neither, the bundle has no "status" key at all.
                if (Parcelable::class.java.isAssignableFrom(CardStatus::class.java)) {
                    result.putParcelable("status", this.status as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CardStatus::class.java)) {
                    result.putSerializable("status", this.status as Serializable)
                }
                // A null last4Digits is still stored, so the key is present with a null value.
                result.putString("last4Digits", this.last4Digits)
                return result
            }
    }

    data class ActionToTransactionDetails(val transactionId: String) : NavDirections {
        override val actionId: Int = ViewIds.to_card_transaction_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transaction_id", this.transactionId)
                return result
            }
    }

    /**
     * The transaction id is stored under "id" rather than "transaction_id", because that is the
     * name this destination reads.
     */
    data class ActionToComboDepositDetails(val transactionId: String, val pocketId: String) : NavDirections {
        override val actionId: Int = R.id.action_to_combo_deposit_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.transactionId)
                result.putString("pocketId", this.pocketId)
                return result
            }
    }

    data class ActionGlobalActionAuthorizationGraph(val screenSource: String? = null) : NavDirections {
        override val actionId: Int = ViewIds.action_global_actionAuthorizationGraph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null screenSource is written as a null value rather than left out.
                result.putString("screen_source", this.screenSource)
                return result
            }
    }

    companion object {
        fun actionCardPocketFragmentToCardFaqFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardPocketFragment_to_cardFaqFragment)

        fun toDeposit(): NavDirections = ActionOnlyNavDirections(R.id.to_deposit)

        fun toWithdraw(): NavDirections = ActionOnlyNavDirections(R.id.to_withdraw)

        /**
         * Uses the same action id as CardFrontCard2ToCardSettings but sends no card_id, status or
         * last4Digits.
         */
        fun toCardManagement(): NavDirections = ActionOnlyNavDirections(R.id.to_card_settings)
    }
}
