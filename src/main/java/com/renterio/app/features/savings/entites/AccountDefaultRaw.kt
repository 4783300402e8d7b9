/*
 * Turns a nullable, raw description of a default savings account into the AccountDefault model,
 * and empty() supplies a fully populated starting instance.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class AccountDefaultRaw(
    private val title : String? = null,
    private val description : String? = null,
    private val colour : String? = null,
    private val purpose : String? = null,
    private val emoji : String? = null,
    private val recommended : Boolean? = null,
    private val amount : AmountRaw? = null,
    private val placeholder_text : String? = null
){

    /**
     * The arguments are positional, so their order must match AccountDefault's constructor. A null
     * recommended becomes false, and a null amount stays null rather than becoming an empty
     * Amount.
     */
    fun toAccount() : AccountDefault{
        return AccountDefault(title.toSafeString(),
            description.toSafeString(),
            colour.toSafeString(),
            purpose.toSafeString(),
            emoji.toSafeString(),
            recommended ?: false,
            amount?.toAmount(),
            placeholder_text.toSafeString())
    }

    companion object{
        /**
         * The nested amount is AmountRaw.empty() rather than null, so converting this instance
         * gives a non-null amount.
         */
        fun empty() = AccountDefaultRaw(
            title = String.empty(),
            description = String.empty(),
            colour = String.empty(),
            purpose = String.empty(),
            emoji = String.empty(),
            recommended = false,
            amount = AmountRaw.empty(),
            placeholder_text = String.empty()
        )
    }

}
