package app.investments.accountpicker

import com.renterio.investments.order.accountpicker.AccountView
import com.renterio.investments.order.common.domain.models.AccountType
import com.renterio.investments.stocks.investwithdraw.model.MoneySource

/**
 * The broker logo is never shown here, and the pocket icon shows only for POCKET-type sources.
 */
fun MoneySource.toAccountPickerItem(): AccountView {
    return AccountView(
        id = this.id,
        logo = logo,
        name = name,
        balance = availableBalance,
        type = type,
        showBrokerLogo = false,
        showSynoDex = this.type == AccountType.POCKET
    )
}
