/*
 * Models one card object from the API and converts it to the domain Card. toCard replaces missing
 * strings with empty text, a missing type or status with UNKNOWN, and a missing balance with a
 * zero Amount. replacing_card_id passes through still nullable.
 */
package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.cardApi.domain.models.CardType
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardRaw(
    val id:String,
    val card_account_id:String? = null,
    val status:CardStatusRaw? = null,
    val name_on_card:String? = null,
    val available_balance:AmountRaw? = null,
    val type:CardTypeRaw? = null,
    val truncated_pan:String? = null,
    val replacing_card_id:String? = null,
) {
    fun toCard():Card {
        val name = this.name_on_card.orEmpty()
        val accountId = this.card_account_id.orEmpty()
        // The when is exhaustive over the nullable enum, so a new CardTypeRaw constant stops this
        // from compiling until it is mapped.
        val cardType = when(this.type) {
            null -> CardType.UNKNOWN
            CardTypeRaw.PHYSICAL -> CardType.PHYSICAL
            CardTypeRaw.VIRTUAL -> CardType.VIRTUAL
        }
        val availableAmount = this.available_balance?.toAmount() ?:
            Amount(0.0)
        val status = when(this.status) {
            null -> CardStatus.UNKNOWN
            CardStatusRaw.INACTIVE -> CardStatus.INACTIVE
            CardStatusRaw.ACTIVE -> CardStatus.ACTIVE
            CardStatusRaw.FROZEN -> CardStatus.FROZEN
            CardStatusRaw.CANCELLED -> CardStatus.CANCELLED
        }
        // Arguments are positional, so their order must match Card's constructor.
        return Card(
            this.id,
            accountId,
            name,
            cardType,
            availableAmount,
            status,
            this.replacing_card_id
        )
    }
}
