/*
 * Converts between the Split model and a split row for display. fromSplit fills the display fields
 * from the split's optional target and looks up an interest rate in the supplied products. toSplit
 * builds a Split back from the row. Only the name and target id go into the new SplitterTarget;
 * emoji, colour, primary flag and rate are not carried over.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.features.brain.models.Split
import com.renterio.app.features.brain.models.SplitterTarget
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class SplitView(
    val destination: String,
    var percentage: Int,
    var id: String,
    val targetType: SplitTargetType,
    val targetId: String,
    val name: String,
    val emoji: String,
    val colour: String,
    val isPrimary: Boolean = false,
    var plusEnabled: Boolean = true,
    var minusEnabled: Boolean = true,
    var interestRate: Double = 0.0
) {
    fun toSplit(): Split = Split(
        destination = destination,
        percentage = percentage,
        id = id,
        targetType = targetType.typeName,
        target = SplitterTarget(name, targetId)
    )

    companion object {
        // isPrimary is true only when a target exists and its primary flag is true. A missing
        // colour becomes String.empty().
        fun fromSplit(split: Split, interestProducts: List<InterestProduct>): SplitView = with(split) {
            SplitView(
                destination = destination,
                percentage = percentage,
                id = id,
                targetType = SplitTargetType.from(split.targetType),
                targetId = target?.id.toSafeString(),
                name = target?.name.toSafeString(),
                emoji = target?.emoji.toSafeString(),
                colour = target?.colour ?: String.empty(),
                isPrimary = target?.primary == true,
                interestRate = extractInterestRate(this, interestProducts)
            )
        }

        // Returns 0.0 when the target is missing, when its type is NO_INTEREST, or when no product
        // has that type. Otherwise it returns the first matching product's rate, so products of
        // that type at 2.5 then 3.0 yield 2.5.
        private fun extractInterestRate(split: Split, interestProducts: List<InterestProduct>): Double {
            val targetInterestType = split.target?.interestType ?: InterestType.NO_INTEREST
            if (targetInterestType != InterestType.NO_INTEREST) {
                val interestProduct = interestProducts.firstOrNull { product -> product.type == targetInterestType }
                return interestProduct?.rate ?: 0.0
            }
            return 0.0
        }
    }
}
