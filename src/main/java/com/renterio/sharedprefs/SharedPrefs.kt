/*
 * Holds the name of the preferences store and the string keys that values are saved and read
 * under. Each constant is only a string, so a value is found again only when the same text is used
 * to save and to read it.
 */
package com.renterio.sharedprefs

object SharedPrefs {

    /**
     * Renaming this or any key below changes where values are looked up, so values saved under the
     * old text are no longer found.
     */
    const val PREFS_NAME = "plum"
    const val TOKEN = "token"
    const val REFRESH_TOKEN = "refresh_token"
    const val CODE_VERIFIER = "code_verifier"
    const val TOKEN_EXPIRATION_DATE = "token_expiration_date"
    const val EMAIL = "email"
    const val USER_ID = "user_id"
    const val FINGERPRINT_UNLOCK_ENABLED = "fingerprint_unlock"
    const val LOGS_ENABLED = "productional_environment"
    const val MANUALLY_SET_ENVIRONMENT = "manually_set_environment"
    const val PIN = "pin"
    const val PIN_UNLOCK_ENABLED = "pin_unlock"
    const val INVESTMENTS_ONBOARDED = "investments_onboarded"
    const val CASUAL_NAME = "casual_name"

    const val RATING_DIALOG_TIMES_SHOWN = "rating_dialog_times_shown"
    const val RATING_DIALOG_TIMESTAMP_PROMPT = "rating_dialog_timestamp_prompt"
    const val SUBSCRIPTION_PLAN = "subscription_plan"
    const val SUBSCRIPTION_PRODUCT = "subscription_product"

    const val PRIVACY_HIDDEN_ACCOUNT = "privacy_account"
    const val PRIVACY_HIDDEN_LINKED_ACOUNTS = "privacy_linked_accounts"
    const val PRIVACY_HIDDEN_INVESTMENTS = "privacy_investments"
    const val SEEN_BUDGET_CONTROL_INTRO = "seen_budget_control_intro"
    const val SEEN_MAXIMISER_EXCLUDE_TRANSACTION = "seen_maximiser_exclude_transaction"
    const val LAST_AUTHORIZATION_PERMISSION_TIMESTAMP = "last_authorization_permission_timestamp"
    const val FUNDING_SOURCE_CHANGE_BANK = "funding_source_change_bank"
    const val FUNDING_SOURCE_REAUTHENTICATION = "funding_source_reauthentication"
    const val CASHBACK_INTRO = "cashback_intro"
    const val ENABLE_CONTINUE_WITHOUT_FUNDINGSOURCE = "enable_continue_without_fundingsource"
    const val PRODUCTIONAL_ENVIRONMENT_ENABLED = "productional_environment_enabled"
    /**
     * Every key here needs distinct text, because two constants with the same string would read
     * and write one shared stored value.
     */
    const val LOGGED_IN = "logged_in"

}
