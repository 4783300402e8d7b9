/*
 * Classifies a chat message payload by testing it against each constant's regular expression in
 * declaration order, then maps the winning constant to a ChatMessageActions value. The companion's
 * from() picks the constant, and toChatMessageAction() on it returns the action; for web view URLs
 * it also inspects the payload's host. Each pattern must match the whole payload, and most require
 * at least one lowercase letter, so a bare keyword such as "DEPOSIT" falls through to ELSE.
 */
package com.renterio.app.features.chat.view.models

import com.renterio.app.features.chat.view.models.ChatMessageActions.*
import com.renterio.utilities.toSafeString
import java.net.URI
import java.net.URISyntaxException
import java.util.regex.Pattern

enum class ChatMessageActionValidator(stringRegexPattern: String) {
    DEPOSIT("^DEPOSIT.*[a-z].*"),
    /**
     * The negative lookaheads keep this from matching payloads that start with "WITHDRAWAL::" or
     * mention investment. So "WITHDRAWAL::abc" falls through to INVESTMENTS_WITHDRAWAL, and
     * "WITHDRAW to investment x" falls through to WITHDRAW_INVESTMENT_BRANCH.
     */
    WITHDRAW("^WITHDRAW(?!AL::)(?!.*[a-z].*investment.*[a-z]).*[a-z].*"),
    WITHDRAW_INVESTMENT_BRANCH("^WITHDRAW.*[a-z].*investment.*[a-z].*"),
    CASH_OUT_ALL("CASH_OUT_ALL"),
    SAVING("#\"/dashboard\\?\"#"),
    SAVINGS_DEPOSIT("^SAVE.*[a-z].*"),
    SAVINGS_DEPOSIT_V2("^SAVE::.*[a-z].*"),
    SAVING_WITHDRAWAL("^SAVING_WITHDRAWAL.*[a-z].*"),
    INVESTMENTS_PORTFOLIO("\"/portfolio\""),
    ONBOARDING_INVESTMENT("onboarding/investment"),
    INVESTMENTS_DEPOSIT("^INVESTMENT::.*[a-z].*"),
    INVESTMENTS_CASHOUT("^INVESTMENT_CASHOUT.*[a-z].*"),
    INVESTMENTS_WITHDRAWAL("^WITHDRAWAL::.*[a-z].*"),
    INVITE_FRIENDS("INVITE_FRIENDS"),
    INVITE_FRIENDS_HOME("INVITE_FRIENDS_HOME"),
    INVITE_FRIENDS_WHATS_NEW("INVITE_FRIENDS_WHATS_NEW"),
    INVITE("^invite.*[a-z].*"),
    RELINK("dashboard/profile/institution"),
    RELINK_FUNDING_SOURCE("[a-z].*company\\.example/funding-source.*[a-z].*"),
    TALK_TO_A_HUMAN("TALK_TO_A_HUMAN"),
    LIVE_CHAT("LIVE_CHAT"),
    SUPPORT("/support"),
    SPLITTER(".*[a-z].*/splitter/introduction.*[a-z].*"),
    BRAIN("BRAIN"),
    ACCOUNT_DETAILS("\"dashboard/profile\""),
    NOTIFICATION_SETTINGS("BALANCE_UPDATE_MANAGE_PREFERENCES"),
    PLUM_NEWS("WHATS_NEW"),
    PAUSE_SAVER("PAUSE_SAVER"),
    SAVER_MOOD("SAVER_MOOD"),
    ROUND_UPS("ROUND_UPS"),
    OVERDRAFT("OVERDRAFT"),
    DEEP_LINK("[a-z].*company\\.example/_app/deep-links.*[a-z].*"),
    ENERGY_SWITCH("[a-z].*company\\.example/switching/energy.*[a-z].*"),
    SAVE_ON_ENERGY("articles/save-on-energy"),
    LOST_MONEY("[a-z].*company\\.example/switching/lost_money.*[a-z].*"),
    WEBVIEW_URL("^(http://www\\.|https://www\\.|http://|https://)?[a-z0-9]+([\\-.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(/.*)?$"),
    /**
     * The empty pattern matches only an empty payload; from() also returns this constant when
     * nothing matches.
     */
    ELSE("");

    companion object {
        /**
         * Returns the first validator whose pattern matches [payload], or [ELSE] if none does.
         */
        fun from(payload: String?): ChatMessageActionValidator {
            // values() is walked in declaration order and the first full match wins, so moving a
            // constant can change the result.
            return ChatMessageActionValidator.values().firstOrNull {
                it.pattern.matcher(payload.toSafeString()).matches()
            }
                ?: ELSE
        }
    }

    /**
     * Compiled once per constant on first use, then reused across calls.
     */
    private val pattern: Pattern by lazy { Pattern.compile(stringRegexPattern) }

    private fun hasAppHost(payload: String?): Boolean {
        val url = payload.toSafeString().trim()
        val host = try {
            URI(if (url.contains("://")) url else "https://$url").host
        } catch (e: URISyntaxException) {
            null
        } ?: return false
        return host.removePrefix("www.") in setOf(
            "app.company.example",
            "app-staging.company.example"
        )
    }

    /**
     * Maps this validator to the chat action to perform; web view URLs on the app hosts get a token.
     */
    fun toChatMessageAction(payload: String?): ChatMessageActions {
        return when (this) {
            DEPOSIT -> GO_TO_DEPOSIT_SCREEN
            WITHDRAW -> GO_TO_WITHDRAWAL_SCREEN
            WITHDRAW_INVESTMENT_BRANCH -> GO_TO_INVESTMENTS_SCREEN
            CASH_OUT_ALL -> GO_TO_WITHDRAWAL_SCREEN
            SAVING -> GO_TO_DEPOSIT_SCREEN
            SAVINGS_DEPOSIT -> GO_TO_DEPOSIT_SCREEN
            SAVINGS_DEPOSIT_V2 -> GO_TO_DEPOSIT_SCREEN
            SAVING_WITHDRAWAL -> GO_TO_WITHDRAWAL_SCREEN
            INVESTMENTS_PORTFOLIO -> GO_TO_INVESTMENTS_SCREEN
            INVESTMENTS_DEPOSIT -> GO_TO_INVESTMENTS_SCREEN
            INVESTMENTS_CASHOUT -> GO_TO_INVESTMENTS_SCREEN
            INVESTMENTS_WITHDRAWAL -> GO_TO_INVESTMENTS_SCREEN
            INVITE_FRIENDS -> GO_TO_INVITE
            INVITE_FRIENDS_HOME -> GO_TO_INVITE
            INVITE_FRIENDS_WHATS_NEW -> GO_TO_INVITE
            INVITE -> GO_TO_INVITE
            ACCOUNT_DETAILS -> GO_TO_LINKED_ACCOUNT_SCREEN
            RELINK -> GO_TO_LINKED_ACCOUNT_SCREEN
            RELINK_FUNDING_SOURCE -> GO_TO_LINKED_ACCOUNT_SCREEN
            SUPPORT -> OPEN_INTERCOM_HELP
            LIVE_CHAT -> OPEN_INTERCOM_HELP
            TALK_TO_A_HUMAN -> OPEN_INTERCOM_HELP
            BRAIN -> GO_TO_BRAIN_SCREEN
            ONBOARDING_INVESTMENT -> GO_TO_INVESTMENTS_SCREEN
            NOTIFICATION_SETTINGS -> GO_TO_NOTIFICATIONS_SETTINGS_SCREEN
            SPLITTER -> GO_TO_SPLITTER_SCREEN
            PLUM_NEWS -> GO_TO_NEWS
            PAUSE_SAVER -> GO_TO_AUTOMATIC_SAVING_SCREEN
            SAVER_MOOD -> GO_TO_AUTOMATIC_SAVING_SCREEN
            ROUND_UPS -> GO_TO_ROUNDUPS_SCREEN
            OVERDRAFT -> GO_TO_OVERDRAFT_SCREEN
            DEEP_LINK -> GO_TO_DEEPLINK
            ENERGY_SWITCH -> GO_TO_DEEPLINK
            SAVE_ON_ENERGY -> GO_TO_ENERGY_SWITCHING_SCREEN
            LOST_MONEY -> GO_TO_LOST_MONEY_SCREEN
            // Only URLs on the app hosts get the token variant; any other matched URL opens a
            // plain web view.
            WEBVIEW_URL -> if (hasAppHost(payload)) GO_TO_WEB_VIEW_WITH_TOKEN else GO_TO_WEB_VIEW
            ELSE -> ChatMessageActions.ELSE
        }
    }
}
