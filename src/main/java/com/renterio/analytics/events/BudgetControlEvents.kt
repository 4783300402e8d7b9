/*
 * Names the budget control analytics events and builds the property map for a completed
 * subscription. The outer entries are the events. The nested Page, Button and Toast enums only
 * carry strings. They don't implement AnalyticsEvents, so they can't be passed where an event is
 * expected, and their value strings have to be sent separately, for example as the page argument
 * of the helper.
 */
package com.renterio.analytics.events

enum class BudgetControlEvents(override val eventValue: String) : AnalyticsEvents {
    SCREEN("budget_control_screen"),
    TOAST("budget_control_toast"),
    TAP("budget_control_tap"),
    /**
     * SUCCESS doesn't use the budget_control_ prefix and reports as subscription_success_screen,
     * so filtering events by that prefix misses it.
     */
    SUCCESS("subscription_success_screen")
    ;

    /**
     * Each value is the lowercase snake_case form of the entry, except where noted below, so
     * lookups by string must match value rather than the entry name.
     */
    enum class Page(val value: String) {
        LOTTIE_LANDING_PAGE("lottie_landing_page"),
        LOTTIE_CONNECT_BANK("lottie_connect_bank"),
        LOTTIE_BUDGET_PIE_CHART("lottie_budget_pie_chart"),
        LOTTIE_INSTALMENTS("lottie_instalments"),
        LOTTIE_INSTALMENTS_EDIT("lottie_instalments_edit"),
        LOTTIE_INTEREST_POCKET_OPEN("lottie_interest_pocket_open"),
        LOTTIE_INTEREST_POCKET_TRANSFER("lottie_interest_pocket_transfer"),
        LOTTIE_OVERVIEW_AND_TRACKER("lottie_overview_and_tracker"),
        LOTTIE_GET_STARTED("lottie_get_started"),
        HOMESCREEN("homescreen"),

        SALARY_CONDITIONS_CONFIRM("salary_conditions_confirm"),
        SALARY_ACCOUNT_CONFIRM("salary_account_confirm"),
        POCKET_TRANSFER_CONFIRM("pocket_transfer_confirm"),
        /**
         * The value keeps the ampersand in t&cs while the entry name uses TCS, so string matching
         * has to include the ampersand.
         */
        INTEREST_POCKET_TCS_CONFIRM_SCREEN("interest_pocket_t&cs_confirm_screen"),
        SALARY_INFO_CONFIRM("salary_info_confirm"),
        SOLNOZA_REDIRECT("solnoza_redirect"),
        SOLNOZA_SUCCESS("solnoza_success"),
        ONBOARDING_ERROR_LOW_FUNDS("onboarding_error_low_funds"),
        ONBOARDING_ERROR_PAYDAY_SOON("onboarding_error_payday_soon"),
        SOLNOZA_ERROR("solnoza_error"),
        SPEND_SUMMARY("spend_summary"),
        ONE_OFF_CONFIRM("one_off_confirm"),
        INTEREST_POCKET_SETUP("interest_pocket_setup"),
        INSTALMENTS_SUMMARY("instalments_summary"),
        REGULARS_CONFIRM("regulars_confirm"),
        OVERVIEW_AND_TRACKER("overview_and_tracker"),
        SETTINGS("settings"),

        PAUSE_FEATURE("pause_feature"),
        PAUSE_SUCCESS("pause_success"),

        ULTRA_PROMPT_FREE_TRIAL("ultra_prompt_free_trial"),
        ULTRA_PROMPT_SUBSCRIBE("ultra_prompt_subscribe"),
        ULTRA_SUBSCRIBE_START("ultra_subscribe_start"),
        ULTRA_TRIAL_START("ultra_trial_start"),

        MAXIMISER_POCKET("maximiser_pocket"),

        WITHDRAW_EXPLAIN("withdraw_explain"),
        WITHDRAW_INPUT("withdraw_input"),
        WITHDRAW_AMOUNT("withdraw_amount"),
        WITHDRAW_ALLOWANCE_RECALCULATION("withdraw_allowance_recalculation"),
        WITHDRAW_ERROR_LOW_FUNDS("withdraw_error_low_funds"),
        WITHDRAW_SUCCESS("withdraw_success"),
        EXCLUDE_TRANSACTION("exclude_transaction"),
        EXCLUDE_TRANSACTION_REASON("exclude_transaction_reason"),
        EXCLUDE_ONE_OFF_SUCCESS("exclude_one_off_success"),
        EXCLUDE_TRANSACTION_REGULARS_LIST("exclude_transaction_regulars_list"),
        EXCLUDE_REGULAR_SUCCESS("exclude_regular_success"),
        ;
    }

    /**
     * Button values are plain strings like Page values; nothing in this enum links a button to the
     * page it sits on.
     */
    enum class Button(val value: String) {
        CONTINUE("continue"),
        OKAY("okay"),
        START("start"),
        OVERVIEW_TAB("overview_tab"),
        TRACKER_TAB("tracker_tab"),
        EDIT("edit"),

        PLAN_TRY("plan_try"),
        PLAN_GET("plan_get"),
        SETUP_SUBSCRIPTION("setup_subscription"),

        CONFIRM_AND_WITHDRAW("confirm_and_withdraw"),

        CANCEL("cancel"),
        YES_I_AM_SURE("yes_i_am_sure"),

        MAXIMISER_POCKET("maximiser_pocket"),

        PAUSE("pause"),
        LINK("start"),
        ;
    }

    /**
     * Toast names overlap Page in one place: EXCLUDE_TRANSACTION_REASON has the same string in
     * both enums.
     */
    enum class Toast(val value: String) {
        SALARY_ACCOUNT_ERROR("salary_account_error"),
        ONE_OFF_ERROR("one_off_error"),
        SALARY_INFO_ERROR("salary_info_error"),
        PAUSE_ERROR_PENDING_DEPOSIT("pause_error_pending_deposit"),
        PAUSE_ERROR_PENDING_ALLOWANCE("pause_error_pending_allowance"),
        PAUSE_ERROR_NO_ACTIVE_CYLE("pause_error_no_active_cyle"),
        WITHDRAW_INPUT_ERROR("withdraw_input_error"),
        WITHDRAW_ERROR_CONNECTION("withdraw_error_connection"),
        EXCLUDE_TRANSACTION_REASON("exclude_transaction_reason"),
        EXCLUDE_REGULAR_ERROR("exclude_regular_error"),
        EXCLUDE_TRANSACTION_ERROR("exclude_transaction_error"),
    }

    companion object {
        /**
         * Builds the property map for a successful subscription. Both Doubles go through toString
         * with no rounding or currency formatting, so a price of 5.0 becomes "5.0" and 4.99
         * becomes "4.99". The keys mix styles: orderId is camelCase while page_name is snake_case.
         * page is a free string, and nothing ties it to a Page entry. mapOf keeps insertion order,
         * and the first four keys match the ones CashbackEvents builds.
         */
        fun getSuccessParameterPropertiesMap(
            orderId: String,
            currency: String,
            price: Double,
            plan: String,
            value: Double,
            page: String
        ) = mapOf(
            "orderId" to orderId,
            "currency" to currency,
            "price" to price.toString(),
            "plan" to plan,
            "value" to value.toString(),
            "page_name" to page
        )
    }
}
