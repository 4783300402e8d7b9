/*
 * Results of DepositEligibilityUseCase.isTransferEligible: two eligible routes and three refusals.
 */
package com.renterio.app.features.savings.usecase

enum class EligibilityStatus {
    ELIGIBLE_TRANSFER_DD,
    ELIGIBLE_INSTANT_DEPOSIT,
    LESS_THAN_ONE_UNIT,
    NOT_ENOUGH_IN_PRIMARY,
    UNUSABLE_MANDATE,
}
