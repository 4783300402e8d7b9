/*
 * Tells which of the three required loan-request sections was null when LoanRequestMapper.map()
 * ran.
 */
package com.renterio.app.features.switching.repository.loan.mappers

sealed class LoanRequestDataFailure {
    object Details : LoanRequestDataFailure()

    object AboutYou : LoanRequestDataFailure()

    object YourIncome : LoanRequestDataFailure()
}
