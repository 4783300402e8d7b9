/*
 * Turns a chat message's action payload string into a ChatMessageActions value and calls the
 * matching listener method. ChatMessageActionValidator chooses the parser from the payload, and
 * that parser then converts the same payload. Several branches pass on the raw payload string
 * instead of parsed data, GoToNews uses a fixed URL, and only the Else case uses the button.
 */
package chat.actions

import com.renterio.chat.domain.models.MessageButton
import com.renterio.chat.ui.models.ChatMessageActionValidator
import com.renterio.chat.ui.models.ChatMessageActions

import timber.log.Timber

class ChatMessageActionHandler(
    private val chatMessageActionListener: ChatMessageActionListener,
) {
    fun handleAction(
        actionPlayload: String?,
        button: MessageButton?,
    ) {
        // Logs the raw payload at debug level, which may be null.
        Timber.d("----------------> actionPaylod:%s", actionPlayload)
        // The validator is picked from the payload, and the same payload is parsed again to build
        // the action.
        val action = ChatMessageActionValidator.from(actionPlayload)
            .toChatMessageAction(actionPlayload)
        when (action) {
            is ChatMessageActions.GoToDeposit -> chatMessageActionListener.goToDeposit(action.amount)
            ChatMessageActions.GoToAutomaticSaving -> chatMessageActionListener.goToAutomaticSaving()
            ChatMessageActions.GoToBrain -> chatMessageActionListener.goToBrain()
            // Receives the whole raw payload string, not a parsed value.
            ChatMessageActions.GoToEnergySwitching -> chatMessageActionListener.goToEnergySwitching(actionPlayload)
            ChatMessageActions.GoToInvestments -> chatMessageActionListener.goToInvestments()
            ChatMessageActions.GoToInvite -> chatMessageActionListener.goToInvite()
            ChatMessageActions.GoToLinkedAccount -> chatMessageActionListener.goToLinkedAccount()
            ChatMessageActions.GoToNotificationSettings -> chatMessageActionListener.goToNotificationSettings()
            ChatMessageActions.GoToOverdraft -> chatMessageActionListener.goToOverdraft()
            ChatMessageActions.GoToSplitter -> chatMessageActionListener.goToSplitter()
            ChatMessageActions.GoToWithdrawal -> chatMessageActionListener.goToWithdrawal()
            ChatMessageActions.OpenIntercomHelp -> chatMessageActionListener.openIntercomHelp()
            ChatMessageActions.GoToWebView -> chatMessageActionListener.goToWebView(actionPlayload)
            // Else is the only branch that uses the button, which is passed on unchanged even if
            // it is null.
            ChatMessageActions.Else -> chatMessageActionListener.onButtonPressed(button)
            ChatMessageActions.GoToRoundups -> chatMessageActionListener.goToRoundups()
            // The payload is ignored here and a fixed news URL is opened instead.
            ChatMessageActions.GoToNews -> chatMessageActionListener.goToWebView("https://news.example")
            // Deep-link actions go through the same listener method as energy switching, again
            // with the raw payload.
            ChatMessageActions.GoToDeepLink -> chatMessageActionListener.goToEnergySwitching(actionPlayload)
            ChatMessageActions.GoToWebViewWithToken -> chatMessageActionListener.goToWebViewWithToken(actionPlayload)
        }
    }

    /**
     * Implemented by the screen that hosts the chat. Each method matches one action branch, and
     * goToDeposit receives the parsed amount even though its parameter is named actionPlayload.
     */
    interface ChatMessageActionListener {
        fun openIntercomHelp()

        fun goToRoundups()
        fun goToWithdrawal()
        fun goToDeposit(actionPlayload: Double?)
        fun goToInvite()
        fun goToSplitter()
        fun goToWebView(url: String?)
        fun goToWebViewWithToken(url: String?)
        fun goToBrain()
        fun goToOverdraft()
        fun goToAutomaticSaving()
        fun goToInvestments()
        fun goToNotificationSettings()
        fun goToLinkedAccount()
        fun goToEnergySwitching(actionPlayload: String?)

        fun onButtonPressed(button: MessageButton?)
    }
}
