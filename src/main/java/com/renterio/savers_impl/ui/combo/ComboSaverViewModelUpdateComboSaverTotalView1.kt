/*
 * Fills in the transfer summary on the combo toggle row once a funding source is known, and stores
 * that source in the state.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.savers_impl.domain.models.Transaction
import app.resources2.StringResourceIds2
import com.renterio.ui.compose.textfield.UiText2
import kotlinx.coroutines.flow.update
import java.util.Locale

/**
 * Only menu rows of type ComboStateGroupAFirst change: their subtitle gets the amount, formatted
 * for the default locale, and the bank name from buildTransferInfo, and their loading flag is
 * cleared. Other rows are kept as they are.
 */
internal fun ComboSaverViewModel.updateComboSaverTotalView1(
    transaction: Transaction,
    fundingSource: FundingSource,
) {
    val list = state.value.items.map {
        if (it is ComboRowItem.MenuRowItem && it.type == ComboStateGroupAFirst) {
            val transferInfo = ComboSaverHelper.buildTransferInfo(transaction, fundingSource)
            it.copy(
                subtitle = UiText2.StringResource(
                    StringResourceIds2.showComboSaverSubtitleKey,
                    transferInfo.amount.formatCurrency(Locale.getDefault()),
                    transferInfo.bankName
                ),
                isLoading = false
            )
        } else {
            it
        }
    }
    // The new list and the funding source go into one state update, so observers see both
    // together.
    state.update {
        it.copy(
            fundingSource = fundingSource,
            items = list
        )
    }
}
