package com.renterio.chat

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.Chip
import com.renterio.app.features.brain.view.fragment.OverdraftFragment
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.http
import com.renterio.app.installBrowser
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.chat.ui.ChatFragment
import com.renterio.transfer_impl.ui.setup.TransferSetupFragment
import java.time.Duration
import org.junit.After
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    @After
    fun tearDown() = stopApp()

    /** The support chat, opened by its deep link for a signed-in user. */
    private fun openTheChat(): Pair<MainActivity, NavHostFragment> = startSignedIn().also { (_, host) ->
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("finapp://app.example/_app/deep-links/chat")).build())
    }

    /** Taps the latest quick reply titled [title] once the chat shows it, moving the looper's clock on for the chat's ticker. */
    private fun NavHostFragment.tapChip(title: String) {
        fun chips() = (childFragmentManager.primaryNavigationFragment as? ChatFragment)?.view?.texts().orEmpty().filterIsInstance<Chip>()
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); chips().any { it.text == title } }
        chips().last { it.text == title }.performClick()
    }

    /** The support team's [message] (its JSON; null for an empty one), added to the chat by the stub backend. */
    private fun theTeamSends(message: String?) {
        StubBackend.start()
        http("POST", "/_stub/chat/messages", message)
    }

    @Test
    fun theChatShowsItsMessagesAndSendsATappedQuickReply() {
        val (_, host) = openTheChat()
        fun shown() = (host.childFragmentManager.primaryNavigationFragment as? ChatFragment)?.view?.texts().orEmpty()
        // The chat refreshes on a five-second ticker, so the looper's clock is moved on each round.
        fun settle(done: () -> Boolean) = settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); done() }

        settle { shown().any { it.text == "Hi! How can we help you today?" } && shown().any { it is Chip } }
        shown().first { it is Chip && it.text == "Savings help" }.performClick()

        // The postback reaches the backend, which records it with its answer.
        var messages = ""
        settleUntil {
            messages = http("GET", "/v1/chats/app/messages?offset=40")
            messages.contains("answer about Savings help")
        }
        assertTrue(messages, messages.contains("\"postback\":{\"payload\":\"SAVINGS_HELP\",\"title\":\"Savings help\"}"))
        // The answer shows in the chat on a later refresh.
        settle { shown().any { it.text.contains("answer about Savings help") } }
    }

    @Test
    fun messagesWithNothingToShowLeaveTheRestOfTheChatShown() {
        // Two of the team's messages carry nothing to show: no message at all, and an attachment without its payload.
        theTeamSends(null)
        theTeamSends("""{"attachment":{"type":"template"}}""")
        theTeamSends("""{"text":"Your card is on its way"}""")
        val (_, host) = openTheChat()
        fun shown() = (host.childFragmentManager.primaryNavigationFragment as? ChatFragment)?.view?.texts().orEmpty().map { it.text.toString() }

        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); "Your card is on its way" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Hi! How can we help you today?", "Your card is on its way")))
    }

    @Test
    fun cardHelpLeadsToAPersonAndToTheCardsHelpPage() {
        val (activity, host) = openTheChat()
        installBrowser(activity)
        host.tapChip("Card help")

        // The answer offers a person, whom the support messenger shows, and the card's help page, in the browser.
        host.tapChip("Talk to a human")
        settleUntil { Intercom.client().presented() == IntercomSpace.Messages }
        host.tapChip("Card help page")
        var page: String? = null
        settleUntil { page = shadowOf(activity).nextStartedActivity?.dataString ?: page; page != null }
        assertEquals(IntercomSpace.Messages, Intercom.client().presented())
        assertEquals("https://help.moneyapp.test/card", page)
    }

    @Test
    fun savingsHelpsOverdraftSaverOpensTheBrainsOverdraftScreen() {
        val (_, host) = openTheChat()
        host.tapChip("Savings help")
        // The answer's overdraft saver is the chat's overdraft button: the brain's overdraft screen.
        host.tapChip("Overdraft saver")
        settleUntil { host.childFragmentManager.primaryNavigationFragment is OverdraftFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OverdraftFragment)
    }

    @Test
    fun aSaveQuickReplyOpensTheDepositWithItsAmount() {
        theTeamSends("""{"text":"Shall we put some money aside?","quick_replies":[""" +
            """{"content_type":"text","title":"Save £25","payload":"SAVE::{\"amount\":25}"}]}""")
        val (_, host) = openTheChat()
        host.tapChip("Save £25")

        // The deposit into the primary pocket opens with the amount of the reply in its amount field.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is TransferSetupFragment }
        val setup = host.childFragmentManager.primaryNavigationFragment as TransferSetupFragment
        assertEquals("25.0", setup.viewModel.uiState.value.content.amountInputState.initialValue)
    }
}
