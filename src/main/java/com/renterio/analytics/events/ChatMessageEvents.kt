/*
 * Names the analytics events for actions taken from chat messages: opening help or web views,
 * posting back, and jumping to app screens. Each eventValue starts with chat_ except the one for
 * GO_TO_DEEPLINK. Several values differ from their entry names; for example,
 * GO_TO_NOTIFICATIONS_SETTINGS_SCREEN reports chat_go_to_notifications_screen. Code should
 * therefore match on eventValue.
 */
package com.renterio.analytics.events

/**
 * This constant is top-level in the package rather than inside the enum, so code refers to it as
 * DEEPLINK, not ChatMessageEvents.DEEPLINK.
 */
const val DEEPLINK = "deeplink"
enum class ChatMessageEvents (override val eventValue: String) : AnalyticsEvents {
    OPEN_INTERCOM_HELP("chat_open_intercom"),
    GO_TO_DEPOSIT_SCREEN("chat_go_to_deposit_screen"),
    GO_TO_WITHDRAWAL_SCREEN("chat_go_to_withdrawal_screen"),
    GO_TO_INVESTMENTS_SCREEN("chat_go_to_investments_screen"),
    GO_TO_AUTOMATIC_SAVING_SCREEN("chat_go_to_automatic_savings_screen"),
    GO_TO_ROUNDUPS_SCREEN("chat_go_to_roundups_screen"),
    GO_TO_NOTIFICATIONS_SETTINGS_SCREEN("chat_go_to_notifications_screen"),
    GO_TO_LINKED_ACCOUNT_SCREEN("chat_go_to_linked_accounts_screen"),
    GO_TO_BRAIN_SCREEN("chat_go_to_brain_screen"),
    GO_TO_OVERDRAFT_SCREEN("chat_go_to_overdraft_screen"),
    GO_TO_SPLITTER_SCREEN("chat_go_to_splitter_screen"),
    GO_TO_LOST_MONEY_SCREEN("chat_go_to_lost_money_screen"),
    /**
     * The _MONTHLY variants report the same screen with a _from_monthly_lookback suffix, which
     * keeps the two entry points separate in counts.
     */
    GO_TO_LOST_MONEY_SCREEN_MONTHLY("chat_go_to_lost_money_screen_from_monthly_lookback"),
    GO_TO_ENERGY_SWITCHING_SCREEN("chat_go_to_energy_switching_screen"),
    GO_TO_ENERGY_SWITCHING_SCREEN_MONTHLY("chat_go_to_energy_switching_screen_from_monthly_lookback"),
    OPEN_WEBVIEW("chat_open_webview"),
    OPEN_PLUM_WEBVIEW("chat_open_plum_webview"),
    CHAT_MESSAGE_POSTBACK("chat_message_postback"),
    GO_TO_ENERGY_NON_DETECTED_SWITCHING_SCREEN("chat_go_to_energy_non_detected"),
    GO_TO_INVITE("chat_go_to_invite"),
    GO_TO_DEEPLINK("pressed_deeplink_go_to_invite")
}
