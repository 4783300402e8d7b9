/*
 * Decides whether a deposit or transfer may proceed and by which route, and returns one
 * EligibilityStatus. isTransferEligible checks private predicates in a fixed order, and the first
 * match wins. The class holds no state.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode.DEPOSIT
import com.renterio.app.features.savings.usecase.EligibilityStatus.ELIGIBLE_INSTANT_DEPOSIT
import com.renterio.app.features.savings.usecase.EligibilityStatus.ELIGIBLE_TRANSFER_DD
import com.renterio.app.features.savings.usecase.EligibilityStatus.LESS_THAN_ONE_UNIT
import com.renterio.app.features.savings.usecase.EligibilityStatus.NOT_ENOUGH_IN_PRIMARY
import com.renterio.app.features.savings.usecase.EligibilityStatus.UNUSABLE_MANDATE
import com.renterio.config.models.Feature
import com.renterio.utilities.Amount

class DepositEligibilityUseCase {
    fun isTransferEligible(
        amount: Amount,
        transferMode: WithdrawDepositMode,
        availableAmount: Amount,
        hasUsableMandate: Boolean = false,
        featuresEnabled: List<Feature> = emptyList(),
        supportsFasterPayments: Boolean = false
    ): EligibilityStatus = when {
        // This check runs first for every mode, so 0.5 gives LESS_THAN_ONE_UNIT even when it also
        // exceeds availableAmount; exactly 1.0 passes.
        isTooSmallAmount(amount) -> LESS_THAN_ONE_UNIT
        isFromPrimaryNoFunds(transferMode, amount, availableAmount) -> NOT_ENOUGH_IN_PRIMARY
        isFromUnusableBank(transferMode, hasUsableMandate) -> UNUSABLE_MANDATE
        isInstantDeposit(transferMode, featuresEnabled, supportsFasterPayments) -> ELIGIBLE_INSTANT_DEPOSIT
        else -> ELIGIBLE_TRANSFER_DD
    }

    private fun isTooSmallAmount(amount: Amount) = amount.amount < 1.0

    /**
     * Only TRANSFER_FROM_SAVINGS is compared with availableAmount, and strictly: moving 20 with 10
     * available fails, while moving exactly 10 passes.
     */
    private fun isFromPrimaryNoFunds(
        transferMode: WithdrawDepositMode,
        amount: Amount,
        availableAmount: Amount
    ) = transferMode == WithdrawDepositMode.TRANSFER_FROM_SAVINGS &&
        amount.amount > availableAmount.amount

    /**
     * With the default hasUsableMandate of false, any DEPOSIT that gets this far returns
     * UNUSABLE_MANDATE.
     */
    private fun isFromUnusableBank(
        transferMode: WithdrawDepositMode,
        hasUsableMandate: Boolean
    ) = transferMode == DEPOSIT &&
        !hasUsableMandate

    /**
     * All three conditions must hold; otherwise the deposit falls through to ELIGIBLE_TRANSFER_DD.
     */
    private fun isInstantDeposit(
        transferMode: WithdrawDepositMode,
        featuresEnabled: List<Feature>,
        supportsFasterPayments: Boolean
    ) = transferMode == DEPOSIT &&
        featuresEnabled.contains(Feature.FASTER_PAYMENTS) &&
        supportsFasterPayments
}
