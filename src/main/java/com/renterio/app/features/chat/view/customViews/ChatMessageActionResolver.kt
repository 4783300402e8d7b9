/*
 * Turns an action string from a chat message into one call on a ChatMessageActionListener. The
 * payload is first mapped to a ChatMessageActions value through ChatMessageActionValidator, and a
 * when block then picks the listener method. Some branches also pass the raw payload on as a URL
 * or deep link. The fallback ELSE branch hands back the pressed button instead.
 */
package com.renterio.app.features.chat.view.customViews

import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.view.PLUM_NEWS_URL
import com.renterio.app.features.chat.view.models.ChatMessageActionValidator
import com.renterio.app.features.chat.view.models.ChatMessageActions
import timber.log.Timber

/**
 * Class used to resolve string action from backend to dedicated action
 * @see actionResolve
 */
class ChatMessageActionResolver(
    private val chatMessageActionListener: ChatMessageActionListener
) {

    /**
     * Will execute the command defined for each action.
     * @param actionPaylod is the value received from the backend
     * @param messageButton is the button we want to create for the user to interact with
     */
    fun actionResolve(
        actionPaylod: String?,
        messageButton: MessageButton?
    ) {

        // Logs the raw payload, null included, before it is mapped.
        Timber.d("----------------> actionPaylod:%s", actionPaylod)

        // The payload is given twice: once to pick a validator and again to convert it into an
        // action.
        val action = ChatMessageActionValidator.from(actionPaylod).toChatMessageAction(actionPaylod)
        when (action) {
            // Payloads that map to no specific action fall back to a postback carrying the button,
            // which may be null.
            ChatMessageActions.ELSE -> chatMessageActionListener.postbackButtonAction(messageButton)
            ChatMessageActions.GO_TO_LINKED_ACCOUNT_SCREEN ->
                chatMessageActionListener.goToLinkedAccountScreen()

            ChatMessageActions.GO_TO_INVESTMENTS_SCREEN ->
                chatMessageActionListener.goToInvestmentsScreen()

            ChatMessageActions.GO_TO_DEPOSIT_SCREEN ->
                chatMessageActionListener.goToDepositScreen()

            ChatMessageActions.GO_TO_WITHDRAWAL_SCREEN ->
                chatMessageActionListener.goToWithdrawalScreen()

            ChatMessageActions.GO_TO_AUTOMATIC_SAVING_SCREEN ->
                chatMessageActionListener.goToAutomaticSavingScreen()

            ChatMessageActions.GO_TO_ROUNDUPS_SCREEN ->
                chatMessageActionListener.goToRoundUpsScreen()

            // The payload itself serves as the URL and is not changed here.
            ChatMessageActions.GO_TO_WEB_VIEW ->
                chatMessageActionListener.openWebviewUrl(actionPaylod)

            // Takes the same payload as the plain web view branch, but routes it to
            // openPlumWebviewUrl, whose handling lives in the listener.
            ChatMessageActions.GO_TO_WEB_VIEW_WITH_TOKEN ->
                chatMessageActionListener.openPlumWebviewUrl(actionPaylod)

            ChatMessageActions.OPEN_INTERCOM_HELP ->
                chatMessageActionListener.openIntercomHelp()

            ChatMessageActions.GO_TO_NOTIFICATIONS_SETTINGS_SCREEN ->
                chatMessageActionListener.goToNotificationsSettingsScreen()

            ChatMessageActions.GO_TO_BRAIN_SCREEN ->
                chatMessageActionListener.goToBrainScreen()

            ChatMessageActions.GO_TO_OVERDRAFT_SCREEN ->
                chatMessageActionListener.goToOverdraftScreen()

            // This branch and the lookback branch at the end open different tabs: goToLostMoneyTab
            // here, goToLostMoneyMonthlyLookbackTab there.
            ChatMessageActions.GO_TO_LOST_MONEY_SCREEN ->
                chatMessageActionListener.goToLostMoneyTab()

            ChatMessageActions.GO_TO_SPLITTER_SCREEN ->
                chatMessageActionListener.gotToSplitterScreen()

            ChatMessageActions.GO_TO_INVITE ->
                chatMessageActionListener.gotToInviteScreen()

            // Both actions share one handler and forward the payload as the deep link.
            ChatMessageActions.GO_TO_DEEPLINK,
            ChatMessageActions.GO_TO_ENERGY_SWITCHING_SCREEN ->
                chatMessageActionListener.goToDeepLink(actionPaylod)

            // Ignores the payload and opens the fixed news URL constant from Values.
            ChatMessageActions.GO_TO_NEWS ->
                chatMessageActionListener.openWebviewUrl(PLUM_NEWS_URL)

            ChatMessageActions.GO_TO_LOST_MONEY_SCREEN_LOOKBACK ->
                chatMessageActionListener.goToLostMoneyMonthlyLookbackTab()
        }
    }

    /**
     * Listener class to communicate with view layer
     */
    interface ChatMessageActionListener {
        /**
         * Each method below matches one branch of actionResolve. Implementers must handle null for
         * the parameters typed as nullable.
         */
        fun goToLinkedAccountScreen()
        fun goToInvestmentsScreen()
        fun goToDepositScreen()
        fun goToWithdrawalScreen()
        fun goToAutomaticSavingScreen()
        fun goToRoundUpsScreen()
        fun openIntercomHelp()
        fun openWebviewUrl(url: String?)
        fun openPlumWebviewUrl(url: String?)
        fun postbackButtonAction(messageButton: MessageButton?)
        fun goToNotificationsSettingsScreen()
        fun goToBrainScreen()
        fun goToOverdraftScreen()
        fun goToLostMoneyTab()
        fun gotToInviteScreen()
        fun gotToSplitterScreen()
        fun goToDeepLink(deeplink:String?)
        fun goToLostMoneyMonthlyLookbackTab()
    }
}
