/*
 * Classifies a chat message payload into a navigation action. from() tests each constant's pattern
 * against the whole payload in declaration order, and the first match wins, with ELSE as the
 * fallback. toChatMessageAction() maps that constant to a ChatMessageActions value. Deposit
 * constants can hand the payload on so an amount can be parsed from it as JSON, and web URLs are
 * split by host into token and plain web views. Patterns are case-sensitive, and most need a
 * lowercase letter after their prefix.
 */
package com.renterio.chat.ui.models

import com.renterio.rest.utils.buildMoshi
import logging.Logger
import java.io.IOException
import java.net.URI
import java.util.regex.Pattern

internal enum class ChatMessageActionValidator(stringRegexPattern: String) {
    DEPOSIT("^DEPOSIT.*[a-z].*"),
    /**
     * WITHDRAW is tried before WITHDRAW_INVESTMENT_BRANCH. Its lookaheads reject payloads starting
     * WITHDRAWAL:: and payloads that mention investment between lowercase letters, so those fall
     * through to the later investment patterns.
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
    RELINK_FUNDING_SOURCE("[a-z].*moneyapp\\.example/funding-source.*[a-z].*"),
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
    DEEP_LINK("[a-z].*moneyapp\\.example/_app/deep-links.*[a-z].*"),
    ENERGY_SWITCH("[a-z].*moneyapp\\.example/switching/energy.*[a-z].*"),
    SAVE_ON_ENERGY("articles/save-on-energy"),
    WEBVIEW_URL(
        "^(http://www\\.|https://www\\.|http://|https://)?[a-z0-9]+([\\-.]{1}[a-z0-9]+)*\\.[a-z]{2,7}" +
                "(:[0-9]{1,5})?(/.*)?$"
    ),
    /**
     * An empty pattern matches only an empty payload, which is what a null payload becomes in
     * from(). Any other unmatched payload reaches ELSE through the fallback there.
     */
    ELSE("");

    /**
     * Compiled at most once per constant, and only when a from() call gets as far as that
     * constant.
     */
    private val pattern: Pattern by lazy {
        Pattern.compile(stringRegexPattern)
    }

    fun toChatMessageAction(payload: String?): ChatMessageActions {
        return when (this) {
            // DEPOSIT and SAVING pass no payload, so their GoToDeposit never carries an amount.
            DEPOSIT,
            SAVING -> constructDepositNavigationAction()

            SAVINGS_DEPOSIT -> constructDepositNavigationAction(payload)

            SAVINGS_DEPOSIT_V2 -> constructDepositNavigationAction(payload)

            WITHDRAW,
            CASH_OUT_ALL,
            SAVING_WITHDRAWAL -> ChatMessageActions.GoToWithdrawal

            WITHDRAW_INVESTMENT_BRANCH,
            INVESTMENTS_PORTFOLIO,
            ONBOARDING_INVESTMENT,
            INVESTMENTS_DEPOSIT,
            INVESTMENTS_CASHOUT,
            INVESTMENTS_WITHDRAWAL -> ChatMessageActions.GoToInvestments

            INVITE_FRIENDS,
            INVITE_FRIENDS_HOME,
            INVITE_FRIENDS_WHATS_NEW,
            INVITE -> ChatMessageActions.GoToInvite

            RELINK,
            RELINK_FUNDING_SOURCE -> ChatMessageActions.GoToLinkedAccount

            TALK_TO_A_HUMAN,
            LIVE_CHAT,
            SUPPORT -> ChatMessageActions.OpenIntercomHelp

            SPLITTER -> ChatMessageActions.GoToSplitter

            BRAIN -> ChatMessageActions.GoToBrain

            ACCOUNT_DETAILS -> ChatMessageActions.GoToLinkedAccount

            NOTIFICATION_SETTINGS -> ChatMessageActions.GoToNotificationSettings

            PLUM_NEWS -> ChatMessageActions.GoToNews

            PAUSE_SAVER,
            SAVER_MOOD -> ChatMessageActions.GoToAutomaticSaving

            ROUND_UPS -> ChatMessageActions.GoToRoundups

            ENERGY_SWITCH -> ChatMessageActions.GoToDeepLink

            SAVE_ON_ENERGY -> ChatMessageActions.GoToEnergySwitching

            OVERDRAFT -> ChatMessageActions.GoToOverdraft

            DEEP_LINK -> ChatMessageActions.GoToDeepLink

            WEBVIEW_URL -> {
                // URLs on the app's own hosts are opened with a token
                val host = hostOf(payload.orEmpty())
                if (host != null && listOf("app.moneyapp.example", "app-staging.moneyapp.example").any {
                        host.equals(it, ignoreCase = true)
                    }) {
                    ChatMessageActions.GoToWebViewWithToken
                } else {
                    ChatMessageActions.GoToWebView
                }
            }

            ELSE -> {
                ChatMessageActions.Else
            }
        }
    }

    private fun hostOf(url: String): String? {
        return runCatching {
            val withScheme = if (url.contains("://")) url else "https://$url"
            URI(withScheme).host
        }.getOrNull()
    }

    private fun constructDepositNavigationAction(payload: String? = null): ChatMessageActions.GoToDeposit {

        // Only the text after the first "::" is parsed as JSON, and a payload without "::" is
        // parsed whole; null or blank text gives no amount.
        val regex = payload?.substringAfter("::")

        val parsed = if (regex.isNullOrBlank()) {
            null
        } else {
            attemptToParsePayload(regex)
        }


        // A null parse result leaves amount null instead of failing the navigation. That happens
        // with blank text, bad JSON or a JSON null.
        return ChatMessageActions.GoToDeposit(amount = parsed?.amount)
    }

    private fun attemptToParsePayload(payload: String): MessagePayload? {
        return runCatching {
            try {
                // nullSafe() turns a JSON null literal into null. Any other failure is logged,
                // rethrown as IOException and turned into null by the outer runCatching, so
                // callers get only a payload or null.
                buildMoshi(emptyList()).adapter(MessagePayload::class.java).nullSafe().fromJson(payload)
            } catch (e: Exception) {
                Logger.d(e)
                throw IOException(e)
            }
        }.getOrNull()
    }

    companion object {
        fun from(payload: String?): ChatMessageActionValidator {
            // matches() needs the whole string to fit. For example, CASH_OUT_ALL matches
            // CASH_OUT_ALL, but "CASH_OUT_ALL now" does not and ends at ELSE.
            return values().firstOrNull { it.pattern.matcher(payload.orEmpty()).matches() } ?: ELSE
        }
    }
}
