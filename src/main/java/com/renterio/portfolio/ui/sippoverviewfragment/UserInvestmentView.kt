/*
 * Carries one holding's display-ready values: value and performance come as preformatted
 * CharSequences, while earnings and tax relief stay Amount values for later formatting.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import androidx.annotation.ColorInt
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.utilities.Amount

data class UserInvestmentView(
    val productId: String,
    @ColorInt val color: Int,
    val name: String,
    val value: CharSequence,
    val performance: CharSequence,
    val earnings: Amount,
    val taxRelief: Amount,
    val logoLink: String,
    val units: String,
    val accountType: Account.AccountType,
) {
    companion object
}
