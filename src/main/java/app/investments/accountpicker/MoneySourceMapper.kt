/*
 * Converts a money source into an account-picker row that is never disabled and shows its balance
 * only for POCKET accounts.
 */
package app.investments.accountpicker

import com.renterio.investments.order.accountpicker.AccountView
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.stocks.investwithdraw.model.MoneySource

fun MoneySource.toAccountPickerItem(): AccountView {
    return AccountView(
        id = this.id,
        logo = logo,
        name = name,
        availableBalance = availableBalance,
        accountType = type,
        disabled = false,
        shouldShowBalance = this.type == AccountType.POCKET
    )
}
