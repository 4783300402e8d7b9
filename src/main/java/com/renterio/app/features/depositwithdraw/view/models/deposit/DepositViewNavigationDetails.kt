/*
 * Holds the immutable, serializable state handed along the deposit flow: target account, amount,
 * mode, two flags and two idempotency keys. Instances come from two companion factories. One picks
 * the mode from the type of a chosen SelectDepositSourceItem. The other rebuilds existing
 * NavigationDetails with a new amount and fresh keys. changeNavigationMode then derives variants
 * by copying.
 */
package com.renterio.app.features.depositwithdraw.view.models.deposit

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import java.io.Serializable
import java.util.UUID

/**
 * Navigation details for deposit flow.
 * Extends NavigationDetails to include all common properties plus deposit-specific options.
 */
data class DepositViewNavigationDetails (
    override val accountID: String = String.empty(),
    override val amount: Amount? = Amount(),
    override val name: String? = null,
    override val date: String? = null,
    override val mode: WithdrawDepositMode = WithdrawDepositMode.DEPOSIT,
    val isAmountFixed: Boolean = false,
    val isFirstDeposit: Boolean = false,
    override val idempotencyKeyDD: String = String.empty(),
    override val idempotencyKeyID: String = String.empty()
) : NavigationDetails, Serializable {
    /**
     * The data-class copy keeps every other field, including both idempotency keys and both flags,
     * so the original is untouched and the variant reuses its keys.
     */
    override fun changeNavigationMode(newMode: WithdrawDepositMode): NavigationDetails {
        return this.copy(mode = newMode)
    }

    companion object {
        /**
         * Create DepositViewNavigationDetails from SelectDepositSourceItem
         * Handles both FUNDING_SOURCE and ACCOUNT types
         */
        fun fromSelectDepositSourceItem(
            item: SelectDepositSourceItem,
            accountID: String,
            isFirstDeposit: Boolean = false,
            amount: Amount? = null,
            isAmountFixed: Boolean = false,
            ddIdempotencyKey: String = String.empty(),
            iDIdempotencyKey: String = String.empty()
        ): DepositViewNavigationDetails {
            // The when is an expression with no else branch, so FUNDING_SOURCE and ACCOUNT must
            // cover every DepositSourceType. The two branches differ only in mode, and none of the
            // item's own fields (id, name, balance) are carried over.
            return when (item.type) {
                // The amount passed on is the caller's argument, null by default, which replaces
                // the constructor's Amount() default rather than taking the item's balance.
                DepositSourceType.FUNDING_SOURCE -> {
                    // For funding source deposits, use DEPOSIT mode
                    DepositViewNavigationDetails(
                        accountID = accountID,
                        amount = amount,
                        mode = WithdrawDepositMode.DEPOSIT,
                        isAmountFixed = isAmountFixed,
                        isFirstDeposit = isFirstDeposit,
                        idempotencyKeyDD = ddIdempotencyKey,
                        idempotencyKeyID = iDIdempotencyKey
                    )
                }

                DepositSourceType.ACCOUNT -> {
                    // For account transfers, use TRANSFER_FROM_SAVINGS mode
                    DepositViewNavigationDetails(
                        accountID = accountID,
                        amount = amount,
                        mode = WithdrawDepositMode.TRANSFER_FROM_SAVINGS,
                        isAmountFixed = isAmountFixed,
                        isFirstDeposit = isFirstDeposit,
                        idempotencyKeyDD = ddIdempotencyKey,
                        idempotencyKeyID = iDIdempotencyKey
                    )
                }
            }
        }

        /**
         * Create DepositViewNavigationDetails from NavigationDetails with a specific amount
         */
        fun fromNavigationDetailsWithAmount(
            navigationDetails: NavigationDetails,
            amount: Amount
        ): DepositViewNavigationDetails {
            // Only accountID, name, date and mode come from the source. isAmountFixed and
            // isFirstDeposit fall back to false, and both keys are new random UUIDs, so each call
            // yields keys distinct from the source's and from any earlier call.
            return DepositViewNavigationDetails(
                accountID = navigationDetails.accountID,
                amount = amount,
                name = navigationDetails.name,
                date = navigationDetails.date,
                mode = navigationDetails.mode,
                idempotencyKeyDD = UUID.randomUUID().toString(),
                idempotencyKeyID = UUID.randomUUID().toString()
            )
        }
    }
}
