/*
 * Models a transfer side as a closed set of cases, so a when over participants can be exhaustive.
 * BriteRen and Pocket hold nullable Amount balances, while SelbeTo holds a non-null Double.
 */
package com.renterio.transfer.domain.models

sealed class TransferParticipant {

    data class FundingSource(
        val selectedMethod: DepositMethod?
    ) : TransferParticipant()

    /**
     * Only the balance may be null here; remainingAllowance is always present.
     */
    data class BriteRen(
        val availableBalance: com.renterio.utilities.Amount?,
        val remainingAllowance: com.renterio.utilities.Amount
    ) : TransferParticipant()

    data object GooglePay : TransferParticipant()

    data class SelbeTo(
        val availableBalance: Double,
        val hasMaxLimit: Boolean
    ) : TransferParticipant()

    data class Pocket(
        val availableBalance: com.renterio.utilities.Amount?
    ) : TransferParticipant()

    /**
     * Carries no data, like GooglePay.
     */
    data object Unknown : TransferParticipant()
}
