/*
 * Maps merchants to rows, selecting those whose id equals the given merchant's id; logos come from
 * Category2.forLogo.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.Merchant

fun List<Merchant>.toMerchantItems(merchant: Merchant?): ArrayList<MerchantRow> {
    return mapTo(ArrayList(size)) {
        MerchantRow(
            merchant = it,
            isSelected = it.id == merchant?.id,
            logo = Category2.forLogo(it.logo, it.category),
        )
    }
}
