/*
 * Closed set of navigation targets that the chat screen can request. Most are singletons with no
 * data, while deposit, withdraw and deeplink variants carry the values their destination needs. A
 * `when` over this sealed type can therefore cover every case.
 */
package com.renterio.app.features.chat.view.models

sealed class ChatNavigationAction {

    object InviteNavigationAction : ChatNavigationAction()

    object BrainNavigationAction : ChatNavigationAction()

    /**
     * As a data class, two deposit actions for the same accountId compare equal.
     */
    data class DepositNavigationAction(val accountId: String) : ChatNavigationAction()

    object SplitterNavigationAction : ChatNavigationAction()

    object EnergySwitchingNavigationAction : ChatNavigationAction()

    object SubscriptionNavigationAction : ChatNavigationAction()

    object InvestmentsNavigationAction : ChatNavigationAction()

    data class WithdrawNavigationAction(val accountId: String) : ChatNavigationAction()

    object AutomaticSavingNavigationAction : ChatNavigationAction()

    object RoundupsNavigationAction : ChatNavigationAction()

    object NotificationNavigationAction : ChatNavigationAction()

    object OverdraftNavigationAction : ChatNavigationAction()

    object LinkedAccountNavigationAction : ChatNavigationAction()

    object ReauthenticateNavigationAction : ChatNavigationAction()

    object LostMoneyNavigationAction : ChatNavigationAction()

    /**
     * deeplink may be null, and queryParameter falls back to "is_from_chat=true" when a caller
     * omits it.
     */
    data class AppDeeplinkPressed(
        val deeplink: String?,
        val queryParameter: String = "is_from_chat=true"
    ) : ChatNavigationAction()
}
