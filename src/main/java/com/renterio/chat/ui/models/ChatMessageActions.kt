/*
 * Lists the navigation outcomes that ChatMessageActionValidator.toChatMessageAction returns for a
 * chat payload. Because the class is sealed, a when over these outcomes can be exhaustive.
 */
package com.renterio.chat.ui.models

internal sealed class ChatMessageActions {
    /**
     * The only outcome with data. amount is null unless a deposit payload's JSON parsed into one.
     */
    data class GoToDeposit(val amount: Double? = null) : ChatMessageActions()
    object GoToWithdrawal : ChatMessageActions()
    object GoToInvestments : ChatMessageActions()
    object GoToInvite : ChatMessageActions()
    object GoToLinkedAccount : ChatMessageActions()
    object OpenIntercomHelp : ChatMessageActions()
    object GoToSplitter : ChatMessageActions()
    object GoToBrain : ChatMessageActions()
    object GoToNotificationSettings : ChatMessageActions()
    object GoToNews : ChatMessageActions()
    object GoToAutomaticSaving : ChatMessageActions()
    object GoToRoundups : ChatMessageActions()
    object GoToDeepLink : ChatMessageActions()
    object GoToEnergySwitching : ChatMessageActions()
    object GoToWebView : ChatMessageActions()
    object GoToWebViewWithToken : ChatMessageActions()
    object GoToOverdraft : ChatMessageActions()
    object Else : ChatMessageActions()
}
