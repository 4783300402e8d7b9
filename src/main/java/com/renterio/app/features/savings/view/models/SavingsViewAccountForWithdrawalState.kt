/*
 * Tells which kind of withdrawal is taking place, and always carries the account id.
 */
package com.renterio.app.features.savings.view.models

sealed class SavingsViewAccountForWithdrawalState(open val accountId: String) {
    data class PocketWithdrawal(override val accountId: String) : SavingsViewAccountForWithdrawalState(accountId)
    data class PrimaryWithdrawal(override val accountId: String) : SavingsViewAccountForWithdrawalState(accountId)
    /**
     * Differs from PocketWithdrawal only in its type, so a when can send it to a confirmation
     * step.
     */
    data class PocketConfirmationWithdrawal(override val accountId: String) : SavingsViewAccountForWithdrawalState(accountId)
}
