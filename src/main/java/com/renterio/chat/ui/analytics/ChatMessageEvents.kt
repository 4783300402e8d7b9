/*
 * Lists the analytics events the chat screen can report, each carrying the fixed string sent as
 * its value through the AnalyticsEvents contract.
 */
package com.renterio.chat.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

/**
 * Renaming a constant leaves the reported value unchanged, while editing its string changes what
 * analytics receives.
 */
enum class ChatMessageEvents(override val eventValue: String) : AnalyticsEvents {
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
    OPEN_WEBVIEW("chat_open_webview"),
    OPEN_PLUM_WEBVIEW("chat_open_plum_webview"),
    CHAT_MESSAGE_POSTBACK("chat_message_postback"),
    GO_TO_INVITE("chat_go_to_invite"),
    GO_TO_DEEPLINK("pressed_deeplink_go_to_invite")
}
