/*
 * Bridges saver domain data to the combo UI. SaverType.toComboType maps each saver type to a
 * ComboStateGroupB state, and the list helpers use that mapping to find saver runs. The presence
 * check and the amount formatter both match on that mapped state. buildTransferInfo packs a
 * transaction's transfer amount and funding-source name into a PocketDetailsState.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.savers.domain.models.SaverType
import com.renterio.savers_impl.domain.models.Transaction
import com.renterio.ui.compose.textfield.UiText2
import com.renterio.utilities.Amount
import java.util.Locale

object ComboSaverHelper {

    /**
     * Matches by the mapped state, so an empty list gives false.
     */
    fun containsSaverType( list: List<SaverRunsView>,type: ComboState.ComboStateGroupB): Boolean {
        return list.any { it.type.toComboType() == type }
    }

    /**
     * A missing transfer falls back to Amount(), and a null source or display name falls back to
     * an empty name.
     */
    fun buildTransferInfo(transaction: Transaction,fundingSource: FundingSource?): PocketDetailsState {
        val amount = transaction.params.transfer?.amount ?: Amount()
        val name = fundingSource?.displayName.orEmpty()
        return PocketDetailsState(amount, name)
    }

    /**
     * Uses only the first matching run and the device's default locale; with no match the text is
     * an empty string.
     */
    fun formatAmountFor( list: List<SaverRunsView>,type: ComboState.ComboStateGroupB): UiText2.DynamicString {
        val value = list.firstOrNull { it.type.toComboType() == type }
            ?.amount
            ?.formatCurrency(Locale.getDefault())
            .orEmpty()
        return UiText2.DynamicString(value)
    }

    /**
     * The when has no else, so a new SaverType value must be mapped before this compiles; NAUGHTY
     * maps to Third, and no case produces Fourth.
     */
    fun SaverType.toComboType(): ComboState.ComboStateGroupB = when (this) {
        SaverType.AUTOMATIC -> ComboState.ComboStateGroupB.ComboStateGroupBFirst
        SaverType.FTW_CHALLENGE -> ComboState.ComboStateGroupB.ComboStateGroupBSecond
        SaverType.ONE_PENNY_CHALLENGE -> ComboState.ComboStateGroupB.ComboStateGroupBFifth
        SaverType.PAYDAY -> ComboState.ComboStateGroupB.ComboStateGroupBSixth
        SaverType.RAINYDAY -> ComboState.ComboStateGroupB.ComboStateGroupBSeventh
        SaverType.ROUNDUPS -> ComboState.ComboStateGroupB.ComboStateGroupBEighth
        SaverType.WEEKLY -> ComboState.ComboStateGroupB.ComboStateGroupBNinth
        SaverType.WELCOME -> ComboState.ComboStateGroupB.ComboStateGroupBTenth
        SaverType.NAUGHTY -> ComboState.ComboStateGroupB.ComboStateGroupBThird
    }
}
