/*
 * Maps each feed item type to the status string used to identify it. `from` scans the entries in
 * declaration order and returns the first one whose status equals the input.
 */
package com.renterio.pockets.domain.models

enum class FeedType(val status: String) {
    DEPOSIT("deposit"),
    INTEREST_DEPOSIT("interest_deposit"),
    CREDIT_INTEREST("credit_interest"),
    WITHDRAWAL("withdrawal"),
    INTEREST_WITHDRAWAL("interest_withdrawal"),
    REFERRAL_BONUS("referral_bonus"),
    SIGNUP_BONUS("signup_bonus"),
    QUIZ_BONUS("quiz_bonus"),
    SAVING_BONUS("saving_bonusups"),
    INVESTMENT("investment"),
    INVESTMENT_CASHOUT("investment_cashout"),
    GIFT("gift"),
    ADVENT_CALENDAR_PRIZE("advent_calendar_prize"),
    PLUM_PAL("plum_pal"),
    BONUS("bonus"),
    INTERNAL_TRANSFER_IN("internal_transfer_in"),
    INTERNAL_TRANSFER_OUT("internal_transfer_out"),
    CRYPTO_BUY_TRANSACTION("crypto_buy_transaction"),
    CRYPTO_SELL_TRANSACTION("crypto_sell_transaction"),
    STOCK_BUY_TRANSACTION("stock_buy_transaction"),
    STOCK_SELL_TRANSACTION("stock_sell_transaction"),
    STOCK_DIVIDEND_TRANSACTION("stock_dividend_transaction"),
    AUM_REBATE("aum_rebate"),
    MMF_AUM_FEE("mmf_aum_fee"),
    MANUAL_BANK_TRANSFER("manual_bank_transfer");

    companion object {
        fun from(status: String?): FeedType {
            // Null, unrecognised or differently cased input falls back to DEPOSIT rather than
            // failing. For example, from("gift") gives GIFT, while from("GIFT") and from(null)
            // both give DEPOSIT.
            return entries.firstOrNull { it.status == status } ?: DEPOSIT
        }
    }
}
