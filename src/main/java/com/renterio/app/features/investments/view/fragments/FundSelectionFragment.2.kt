package com.renterio.app.features.investments.view.fragments

/**
 * Changing these values breaks reading anything already stored under the old keys.
 */
const val INVESTMENT_PRODUCT = "investment_product"
const val INVESTMENT_FUND = "investment_fund"
const val DEPOSIT_ACCOUNT = "deposit_account"
const val INVESTMENT_WITHDRAW_DEPOSIT_FUND = "investment_withdraw_deposit_fund"
const val INVESTMENT_WITHDRAW_DEPOSIT_MODE = "investment_withdraw_deposit_mode"
const val WITHDRAW_DEPOSIT_MODE = "withdraw_deposit_mode"
