/*
 * Lists the targets a chat message payload can resolve to, returned by
 * ChatMessageActionValidator.toChatMessageAction; ELSE marks a payload that matched no known
 * pattern.
 */
package com.renterio.app.features.chat.view.models

/**
 * Generic signaling for any chat actions
 */
enum class ChatMessageActions {
    OPEN_INTERCOM_HELP,
    GO_TO_DEPOSIT_SCREEN,
    GO_TO_WITHDRAWAL_SCREEN,
    GO_TO_INVESTMENTS_SCREEN,
    GO_TO_AUTOMATIC_SAVING_SCREEN,
    GO_TO_ROUNDUPS_SCREEN,
    GO_TO_NOTIFICATIONS_SETTINGS_SCREEN,
    GO_TO_LINKED_ACCOUNT_SCREEN,
    GO_TO_BRAIN_SCREEN,
    GO_TO_OVERDRAFT_SCREEN,
    GO_TO_SPLITTER_SCREEN,
    GO_TO_LOST_MONEY_SCREEN,
    GO_TO_LOST_MONEY_SCREEN_LOOKBACK,
    GO_TO_ENERGY_SWITCHING_SCREEN,
    GO_TO_NEWS,
    GO_TO_WEB_VIEW,
    GO_TO_WEB_VIEW_WITH_TOKEN,
    GO_TO_INVITE,
    GO_TO_DEEPLINK,
    ELSE
}
