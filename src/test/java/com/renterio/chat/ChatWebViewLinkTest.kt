package com.renterio.chat

import com.renterio.chat.ui.models.ChatMessageActionValidator
import com.renterio.chat.ui.models.ChatMessageActions
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which of the chat's links open with the user's API token (ChatMessageActionValidator's web view rule). */
class ChatWebViewLinkTest {
    private fun actionOf(payload: String) = ChatMessageActionValidator.from(payload).toChatMessageAction(payload)

    @Test
    fun onlyTheAppsOwnPagesOpenWithTheUsersToken() {
        assertEquals(ChatMessageActions.GoToWebViewWithToken, actionOf("https://app.moneyapp.example/statements?month=5"))
        assertEquals(ChatMessageActions.GoToWebViewWithToken, actionOf("app-staging.moneyapp.example/fees"))
        assertEquals(ChatMessageActions.GoToWebView, actionOf("https://help.moneyapp.test/card"))
        // A host that only begins with the app's own is another site.
        assertEquals(ChatMessageActions.GoToWebView, actionOf("https://app.moneyapp.example.other.test/statements"))
    }
}
