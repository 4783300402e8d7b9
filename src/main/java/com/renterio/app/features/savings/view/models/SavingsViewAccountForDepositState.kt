/*
 * Tells whether a deposit goes to the primary account or to a pocket; either way it carries the
 * target account id.
 */
package com.renterio.app.features.savings.view.models

/**
 * Because accountId is declared in the base class, callers can read it without matching on the
 * subtype.
 */
sealed class SavingsViewAccountForDepositState(open val accountId: String) {
    data class PrimaryDeposit(override val accountId: String) : SavingsViewAccountForDepositState(accountId)
    data class PocketDeposit(override val accountId: String) : SavingsViewAccountForDepositState(accountId)
}
