/*
 * Maps raw feature-flag key strings to enum constants, and maps those constants to the app's
 * Feature model. fromString compares a raw key exactly, and case-sensitively, with each constant's
 * key and falls back to UNKNOWN. toFeature then converts that constant to its Feature counterpart,
 * so a raw string reaches the model in two steps. Constant names, key strings and Feature names do
 * not always agree, so all three must be checked when adding or renaming a flag.
 */
package com.renterio.config.entities

import com.renterio.config.models.Feature

/**
 * key is the exact string fromString matches; it is internal, so code outside this module reaches
 * constants only through fromString or the enum itself.
 */
enum class FeatureRaw(internal val key: String) {
    FTW_CHALLENGE_SAVER("ftw_challenge_saver"),
    /**
     * Keys may start with a digit even though constant names cannot, and only the key takes part
     * in matching.
     */
    ONE_PENNY_CHALLENGE_SAVER("1p_challenge_saver"),
    ONE_PENNY_CHALLENGE_ROLLOUT("1p_challenge_rollout"),
    RAINY_DAY_SAVER("rainy_day_saver"),
    INTEREST("interest"),
    INTEREST_PRO("interest_pro"),
    INTEREST_FREE("interest_free"),
    INTEREST_HIGHEST("interest_highest"),
    INTEREST_PLUS("interest_plus"),
    BUDGET_CONTROL_ACCESS("budget_control_access"),
    GOALS("goals"),
    DIAGNOSTICS("diagnostics"),
    INVESTMENTS("investments"),
    /**
     * Returned for any key with no matching entry and for a null key; its place in the middle of
     * the list does not affect lookup.
     */
    UNKNOWN(""),
    INACTIVE_INTEREST("inactive_interest_pocket"),
    CARD("physical_card"),
    REFERRAL_CAMPAIGNS("referral_campaigns"),
    HOME_SCREEN_SUGGESTION("homescreen_suggestion"),
    WEEKLY_SAVER("weekly_saver"),
    /**
     * The key differs from the constant name, so searching for the constant name will not find the
     * string fromString matches.
     */
    WELCOME_SAVER("welcome_saving_ab_test"),
    CRYPTO("crypto"),
    /**
     * Matched by the key sipp, but toFeature maps it to Feature.PENSIONS.
     */
    SIPP("sipp"),
    INVESTMENTS_STOCKS("investments_stocks"),
    MUTUAL_FUNDS("mutual_funds"),
    ETFS("etfs"),
    CROWDCUBE_INVESTOR("crowdcube_investor"),
    PURPOSE_SCREEN("purpose_screen"),
    GOOGLE_PAY_ENABLED("google_pay_enabled"),
    FUNDS_BRACKET_ONE("funds_bracket_1"),
    ETFS_BRACKET_1("etfs_bracket_1"),
    ETFS_BRACKET_2("etfs_bracket_2"),
    LIVE_INTERCOM("live_intercom"),
    STOCKS_BRACKET_ONE("stocks_bracket_1"),
    MANUAL_FUNDING_SOURCE("manual_funding_source"),
    MANUAL_BANK_TRANSFER("manual_bank_transfer"),
    RECURRING_ORDERS("recurring_orders"),
    GET_STARTED("get_started"),
    NAUGHTY_SAVER("naughty_saver"),
    NAUGHTY_SAVER_FULL("naughty_saver_full"),
    PRICE_ALERTS("price_alerts"),
    EDUCATIONAL_VIDEO("educational_video"),
    SPENDING_TAB("spending_tab"),
    POCKET_CONVERSION_ACCESS("pocket_conversion_access"),
    /**
     * The constant name ends in ACCESS, while both the key and the Feature counterpart end in
     * rollout.
     */
    SAVESCREEN_POCKET_CONVERSION_ACCESS("savescreen_pocket_conversion_rollout"),
    SPEND_TRACKER_FULL("spend_tracker_full"),
    MMF("mmf"),
    CASH_ISA("cash_isa"),
    PERIODIC_RISK_REVIEW("periodic_risk_reviews"),
    DISABLE_REORDER_CARD("disable_reorder_card"),
    STOCK_INSTANT_DEPOSIT("stock_instant_deposit"),
    SPEND_OVERVIEW("spend_overview"),
    SPEND_TRACKER("spend_tracker"),
    /**
     * The key uses the plural subscriptions and a rollout suffix that the constant name lacks.
     */
    SUBSCRIPTION_CONFIRMATION("subscriptions_confirmation_rollout"),
    VARIABLE_RECURRING_PAYMENTS("variable_recurring_payments"),
    VRP_POCKET_BANNER("vrp_pocket_banner"),
    MMF_RECURRING_ORDER("mmf_recurring_order"),
    APP_INFO_ARCH("app_info_arch"),
    MOBILE_WALLET("mobile_wallet"),
    BRAIN_V3("brain_v3"),
    SYSTEM_NOTIFICATIONS_WIDGET("system_notifications_widget"),
    DIRECT_DEBIT_ALTERNATIVE("direct_debit_transfer_alternative_enabled"),
    CASH_ISA_REPEAT_DEPOSITS("cash_isa_recurring_order"),
    CASH_ISA_REPEAT_DEPOSITS_RELEASE("cash_isa_recurring_order_release"),
    CASH_ISA_SUBSCRIPTIONS_RELEASE("cash_isa_subscription_release"),
    ERB_PERSONAL_DETAILS_SCREEN("erb_personal_details_screen"),
    /**
     * The semicolon ends the constant list; every constant added above also needs its own branch
     * in toFeature.
     */
    FASTER_PAYMENTS("faster_payments");

    /**
     * The when lists every constant and has no else branch, so it is exhaustive: a new constant
     * without a branch here stops compilation. Branch order differs from declaration order and has
     * no effect. For example, fromString("brain_v3").toFeature() yields Feature.NEW_BRAIN.
     */
    fun toFeature(): Feature {
        return when (this) {
            FTW_CHALLENGE_SAVER             -> Feature.FTW_CHALLENGE_SAVER
            ONE_PENNY_CHALLENGE_SAVER       -> Feature.ONE_PENNY_CHALLENGE_SAVER
            ONE_PENNY_CHALLENGE_ROLLOUT     -> Feature.ONE_PENNY_CHALLENGE_ROLLOUT
            RAINY_DAY_SAVER                 -> Feature.RAINY_DAY_SAVER
            INTEREST                        -> Feature.INTEREST
            INTEREST_PRO                    -> Feature.INTEREST_PRO
            INTEREST_FREE                   -> Feature.INTEREST_FREE
            INTEREST_HIGHEST                -> Feature.INTEREST_HIGHEST
            INTEREST_PLUS                   -> Feature.INTEREST_PLUS
            BUDGET_CONTROL_ACCESS           -> Feature.BUDGET_CONTROL_ACCESS
            GOALS                           -> Feature.GOALS
            DIAGNOSTICS                     -> Feature.DIAGNOSTICS
            INVESTMENTS                     -> Feature.INVESTMENTS
            // The Feature name adds POCKET, following the key inactive_interest_pocket rather than
            // this constant's name.
            INACTIVE_INTEREST               -> Feature.INACTIVE_INTEREST_POCKET
            CARD                            -> Feature.CARD
            REFERRAL_CAMPAIGNS              -> Feature.REFERRAL_CAMPAIGNS
            HOME_SCREEN_SUGGESTION          -> Feature.HOME_SCREEN_SUGGESTION
            WEEKLY_SAVER                    -> Feature.WEEKLY_SAVER
            CRYPTO                          -> Feature.CRYPTO
            SIPP                            -> Feature.PENSIONS
            INVESTMENTS_STOCKS              -> Feature.INVESTMENTS_STOCKS
            MUTUAL_FUNDS                    -> Feature.MUTUAL_FUNDS
            ETFS                            -> Feature.ETFS
            PURPOSE_SCREEN                  -> Feature.PURPOSE_SCREEN
            CROWDCUBE_INVESTOR              -> Feature.CROWDCUBE_INVESTOR
            GOOGLE_PAY_ENABLED              -> Feature.GOOGLE_PAY_ENABLED
            FUNDS_BRACKET_ONE               -> Feature.FUNDS_BRACKET_ONE
            ETFS_BRACKET_1                  -> Feature.ETFS_BRACKET_1
            ETFS_BRACKET_2                  -> Feature.ETFS_BRACKET_2
            LIVE_INTERCOM                   -> Feature.LIVE_INTERCOM
            // The Feature side ends the name in 1, where this enum uses ONE.
            STOCKS_BRACKET_ONE              -> Feature.STOCKS_BRACKET_1
            MANUAL_FUNDING_SOURCE           -> Feature.MANUAL_FUNDING_SOURCE
            WELCOME_SAVER                   -> Feature.WELCOME_SAVER
            // Unrecognised keys still yield a Feature value through this branch, never null.
            UNKNOWN                         -> Feature.UNKNOWN
            MANUAL_BANK_TRANSFER            -> Feature.MANUAL_BANK_TRANSFER
            RECURRING_ORDERS                -> Feature.RECURRING_ORDERS
            GET_STARTED                     -> Feature.GET_STARTED
            NAUGHTY_SAVER                   -> Feature.NAUGHTY_SAVER
            NAUGHTY_SAVER_FULL              -> Feature.NAUGHTY_SAVER_FULL
            PRICE_ALERTS                    -> Feature.PRICE_ALERTS
            EDUCATIONAL_VIDEO               -> Feature.EDUCATIONAL_VIDEO
            SPENDING_TAB                    -> Feature.SPENDING_TAB
            POCKET_CONVERSION_ACCESS        -> Feature.POCKET_CONVERSION_ACCESS
            SAVESCREEN_POCKET_CONVERSION_ACCESS -> Feature.SAVESCREEN_POCKET_CONVERSION_ROLLOUT
            SPEND_TRACKER_FULL              -> Feature.SPEND_TRACKER_FULL
            MMF                             -> Feature.MMF
            CASH_ISA                        -> Feature.CASH_ISA
            PERIODIC_RISK_REVIEW            -> Feature.PERIODIC_RISK_REVIEW
            DISABLE_REORDER_CARD            -> Feature.DISABLE_REORDER_CARD
            STOCK_INSTANT_DEPOSIT           -> Feature.STOCK_INSTANT_DEPOSIT
            SPEND_OVERVIEW                  -> Feature.SPEND_OVERVIEW
            SPEND_TRACKER                   -> Feature.SPEND_TRACKER
            SUBSCRIPTION_CONFIRMATION       -> Feature.SUBSCRIPTION_CONFIRMATION
            VARIABLE_RECURRING_PAYMENTS     -> Feature.VARIABLE_RECURRING_PAYMENTS
            VRP_POCKET_BANNER               -> Feature.VRP_POCKET_BANNER
            MMF_RECURRING_ORDER             -> Feature.MMF_RECURRING_ORDER
            APP_INFO_ARCH                   -> Feature.APP_INFO_ARCH
            MOBILE_WALLET                   -> Feature.MOBILE_WALLET
            BRAIN_V3                        -> Feature.NEW_BRAIN
            SYSTEM_NOTIFICATIONS_WIDGET     -> Feature.SYSTEM_NOTIFICATIONS_WIDGET
            DIRECT_DEBIT_ALTERNATIVE        -> Feature.DIRECT_DEBIT_ALTERNATIVE
            CASH_ISA_REPEAT_DEPOSITS        -> Feature.CASH_ISA_REPEAT_DEPOSITS
            CASH_ISA_REPEAT_DEPOSITS_RELEASE -> Feature.CASH_ISA_REPEAT_DEPOSITS_RELEASE
            // The Feature name uses the singular SUBSCRIPTION, unlike the plural SUBSCRIPTIONS
            // here.
            CASH_ISA_SUBSCRIPTIONS_RELEASE  -> Feature.CASH_ISA_SUBSCRIPTION_RELEASE
            ERB_PERSONAL_DETAILS_SCREEN     -> Feature.ERB_PERSONAL_DETAILS_SCREEN
            FASTER_PAYMENTS                 -> Feature.FASTER_PAYMENTS
        }
    }

    companion object {
        /**
         * Linear search over entries in declaration order; the first constant whose key equals the
         * input wins, so keys must stay unique for lookups to be predictable. A null key matches
         * no constant and returns UNKNOWN, as does a differently cased key such as SIPP.
         */
        fun fromString(key: String?): FeatureRaw = entries.firstOrNull { it.key == key } ?: UNKNOWN
    }
}
