/*
 * Holds the nullable order dates, brand details, org id and order total of a cashback record;
 * toMeta converts them to the Meta model, and empty builds a placeholder from String.empty and
 * AmountRaw.empty.
 */
package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.Meta
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class MetaRaw(
    private val order_validated_date: String? = null,
    private val brand_image: String? = null,
    private val button_org_id: String? = null,
    private val order_total: AmountRaw? = null,
    private val order_created_date: String? = null,
    private val order_declined_date: String? = null,
    private val brand_display_name: String? = null
) {
    /**
     * Meta is built positionally, so reordering fields here or in Meta would swap same-typed
     * string values without a compile error; a null order_total becomes Amount.empty().
     */
    fun toMeta() = Meta(
        order_validated_date.toSafeString(),
        brand_image.toSafeString(),
        button_org_id.toSafeString(),
        order_total?.toAmount() ?: Amount.empty(),
        order_created_date.toSafeString(),
        order_declined_date.toSafeString(),
        brand_display_name.toSafeString()
    )

    companion object {
        fun empty() = MetaRaw(
            String.empty(),
            String.empty(),
            String.empty(),
            AmountRaw.empty(),
            String.empty(),
            String.empty(),
            String.empty()
        )
    }
}
