package com.renterio.chat

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavDeepLinkRequest
import com.google.android.material.chip.Chip
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.chat.ui.ChatFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theChatShowsItsMessagesAndSendsATappedQuickReply() {
        val (activity, host) = startSignedIn()
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("finapp://app.example/_app/deep-links/chat")).build())
        fun shown() = (host.childFragmentManager.primaryNavigationFragment as? ChatFragment)?.view?.texts().orEmpty()
        // The chat refreshes on a five-second ticker, so the looper's clock is moved on each round.
        fun settle(done: () -> Boolean) = settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); done() }

        settle { shown().any { it.text == "Hi! How can we help you today?" } && shown().any { it is Chip } }
        shown().first { it is Chip && it.text == "Savings help" }.performClick()

        // The postback reaches the backend, which records it with its answer.
        var messages = ""
        settleUntil {
            messages = java.net.URL("http://127.0.0.1:18765/v1/chats/app/messages?offset=40").readText()
            messages.contains("answer about Savings help")
        }
        assertTrue(messages, messages.contains("\"postback\":{\"payload\":\"SAVINGS_HELP\",\"title\":\"Savings help\"}"))
        // The answer shows in the chat on a later refresh.
        settle { shown().any { it.text.contains("answer about Savings help") } }
    }
}
