package com.renterio.transfer_impl.ui.setup

import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer_impl.ui.setup.models.AmountPresets
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.transfer_impl.ui.setup.models.FundingSourceStatus
import com.renterio.transfer_impl.ui.setup.models.PresetAmount
import com.renterio.transfer_impl.ui.setup.models.Type
import com.renterio.transfer_impl.ui.setup.models.briteRenDirectDebitPresets
import com.renterio.transfer_impl.ui.setup.models.briteRenPresets
import com.renterio.transfer_impl.ui.setup.models.defaultPresets
import com.renterio.transfer_impl.ui.setup.models.googlePayPresets
import com.renterio.transfer_impl.ui.setup.models.mmfPresets

/** Picks the preset amounts the set-up screen offers for the destination and origin. */
class PresetAmountResolver {
    /**
     * Branch order matters. A mobile wallet origin wins even for an ISA destination, and the ISA test
     * runs before the null test, so a null account reaches defaultPresets.
     */
    fun resolvePresets(account: DisplayAccount?, origin: DisplayAccount): AmountPresets {
        return when {
            origin.isMobileWallet -> googlePayPresets
            account != null && account.type is Type.BriteRen -> {
                // For ISA transfers, the origin's payment method picks the presets
                if (origin.isFundingSource()) {
                    // This cast assumes isFundingSource() is true only for Type.FundingSource. Any
                    // other type throws ClassCastException here.
                    val fundingSource = origin.type as Type.FundingSource
                    val status = fundingSource.status
                    // Only an operational direct debit source gets the direct debit presets. Any other
                    // status or method falls back to briteRenPresets.
                    if (status is FundingSourceStatus.Operational &&
                        status.method == DepositMethod.DIRECT_DEBIT) {
                        briteRenDirectDebitPresets
                    } else {
                        briteRenPresets
                    }
                } else {
                    briteRenPresets
                }
            }
            account == null -> defaultPresets
            account.isMoneyMarketFund ->
                mmfPresets // MMF has special presets
            else -> {
                when {
                    // Pocket origin: its available balance is offered as the maximum
                    !origin.isFundingSource() &&
                            !origin.isMoneyMarketFund &&
                            !origin.isMobileWallet -> {
                        // A non-populated origin, or one with no balance, gives a Maximum of 0.0.
                        val available =
                            (origin as? DisplayAccount.Populated)?.availableBalance?.amount
                                ?: 0.0
                        // The list is copied so the shared defaultPresets stays unchanged. The maximum
                        // is appended after the default amounts.
                        defaultPresets.copy(
                            amounts = defaultPresets.amounts.toMutableList().apply {
                                add(PresetAmount.Maximum(available))
                            },
                        )
                    }

                    else -> defaultPresets
                }
            }
        }
    }
}
