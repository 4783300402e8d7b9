/*
 * Four fixed deposit methods; FundingSource.selectedMethod holds one of these or null.
 */
package com.renterio.transfer.domain.models

enum class DepositMethod {
    DIRECT_DEBIT,
    INSTANT_DEPOSIT,
    BANK_TRANSFER,
    GOOGLE_PAY
}
