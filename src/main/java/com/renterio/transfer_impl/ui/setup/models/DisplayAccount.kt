/*
 * Models the account shown in transfer setup, either Empty or a Populated account with name,
 * image, balance and currency. Populated derives its hint and subtitle from its type. The shared
 * members cast to Populated or test the type, so Empty gives an empty name and false for every
 * type check.
 */
package com.renterio.transfer_impl.ui.setup.models

import android.content.Context
import app.resources2.StringResourceIds2
import com.renterio.account.domain.models.AccountType
import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer_impl.ui.setup.models.HintState.Balance
import com.renterio.transfer_impl.ui.setup.models.HintState.BalanceRange
import com.renterio.transfer_impl.ui.setup.models.Type.FundingSource
import com.renterio.transfer_impl.ui.setup.models.Type.MobileWallet
import com.renterio.transfer_impl.ui.setup.models.Type.MoneyMarketFund
import com.renterio.transfer_impl.ui.setup.models.Type.Pocket
import com.renterio.utilities.Amount
import java.util.Currency

sealed class DisplayAccount(
    open val isEditable: Boolean,
    open val type: Type?
) {

    /**
     * Has no type and stays editable.
     */
    object Empty : DisplayAccount(true, null)

    data class Populated(
        override val type: Type,
        override val isEditable: Boolean,
        val name: String,
        val image: Image,
        val availableBalance: Amount?,
        val currency: Currency,
        val isSelectable: Boolean = false,
        val hasMultipleAccounts: Boolean = false,
    ) : DisplayAccount(isEditable, type)  {

        /**
         * Mobile wallets ignore availableBalance and use their lifetime limits, so remaining 40 of
         * a total of 100 gives a range of those two amounts in this account's currency. For other
         * types the hint is Empty when no balance is known.
         */
        val hintState: HintState
            get() = when (type) {
                is MobileWallet -> BalanceRange(
                    remaining = Amount(
                        amount = type.limits.lifetime.remaining,
                        currency = currency
                    ),
                    total = Amount(
                        type.limits.lifetime.total.toDouble(),
                        currency = currency
                    )
                )
                else -> availableBalance?.let { Balance(it) } ?: HintState.Empty
            }

        /**
         * Gives a subtitle only for an operational source whose method is direct debit or instant
         * deposit, and null otherwise.
         */
        private fun getSubtitleForDepositMethod(type: FundingSource, context: Context) = when {
            type.status is FundingSourceStatus.Operational -> {
                when ((type.status as FundingSourceStatus.Operational).method) {
                    DepositMethod.DIRECT_DEBIT -> context.getString(StringResourceIds2.transfer_directDebitFundingSubtitle)
                    DepositMethod.INSTANT_DEPOSIT -> context.getString(StringResourceIds2.transfer_instantFundingSubtitle)
                    else -> null
                }
            }
            else -> null
        }

        fun getSubtitle(context: Context) = when (type) {
            is FundingSource -> getSubtitleForDepositMethod(type, context)
            else -> null
        }
    }

    /**
     * An emoji image is added before the name with a following space, while other images add
     * nothing, so a Populated account named "Rent" with a non-emoji image gives "Rent" and Empty
     * gives an empty string.
     */
    val formattedName: String
        get() = buildString {
            (this@DisplayAccount as? Populated)?.image
                ?.run { this as? Image.Emoji }
                ?.emoji
                ?.run { append("$this ") }
            append((this@DisplayAccount as? Populated)?.name.orEmpty())
        }

    fun isFundingSource() =
        type is FundingSource

    val isMoneyMarketFund
        get() = type is MoneyMarketFund

    val isMobileWallet
        get() = type is MobileWallet

    /**
     * Matches only pockets whose own type equals the given account type.
     */
    fun isPocketWithType(accountType: AccountType) =
        this.type is Pocket && (this.type as Pocket).type == accountType
}
