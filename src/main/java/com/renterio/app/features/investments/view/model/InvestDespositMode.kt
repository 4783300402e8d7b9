/*
 * Names the two sources a deposit can be made from.
 */
package com.renterio.app.features.investments.view.model

enum class InvestDespositMode {
    DEPOSIT_FROM_PLUM_ACCOUNT,
    DEPOSIT_FROM_BANK_ACCOUNT
}
