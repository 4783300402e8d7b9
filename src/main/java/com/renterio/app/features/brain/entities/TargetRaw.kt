/*
 * Holds a target record whose fields may all be missing, and converts it to and from the
 * SplitterTarget model, filling in defaults for absent values on the way in.
 */
package com.renterio.app.features.brain.entities

import com.renterio.app.features.brain.models.SplitterTarget
import com.renterio.app.features.savings.entites.InterestTypeRaw
import com.renterio.app.features.savings.entites.toRaw
import com.renterio.app.features.savings.models.InterestType
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class TargetRaw(
    private val name: String?,
    private val id: String?,
    private val colour: String?,
    private val is_primary: Boolean?,
    private val emoji: String?,
    private val interest_product_name: InterestTypeRaw?
) {
    /**
     * A null is_primary becomes false and a null interest_product_name becomes NO_INTEREST. Text
     * fields go through toSafeString.
     */
    fun toTarget() = SplitterTarget(
        name.toSafeString(),
        id.toSafeString(),
        colour.toSafeString(),
        is_primary ?: false,
        emoji.toSafeString(),
        interest_product_name?.toInterestType() ?: InterestType.NO_INTEREST
    )

    companion object {
        // Unlike toTargetRaw(null), this sets the text fields to String.empty() and primary to
        // false instead of null.
        fun empty() = TargetRaw(
            String.empty(),
            String.empty(),
            String.empty(),
            false,
            String.empty(),
            null
        )
        // A null target gives a record with every field null, which toTarget later fills with
        // defaults.
        fun toTargetRaw(target: SplitterTarget?) = TargetRaw(
            target?.name,
            target?.id,
            target?.colour,
            target?.primary,
            target?.emoji,
            target?.interestType?.toRaw()
        )
    }
}
