/*
 * Robolectric tests of a score form shown in the home's notifications widget. Each test passes a
 * flag name to startSignedIn and PUTs the form into the stub backend before the first navigation
 * to home, so the home's first fetch holds it. After a tap, the test reads what the stub recorded
 * through a GET of its responses. It also checks that the widget, on its next fetch, no longer
 * shows the question.
 */
package com.renterio.home

import com.renterio.app.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetPromoterScoreTest {

    /**
     * Used both to wait for the form and to prove that it has gone.
     */
    private val question = "How likely are you to recommend us to a friend?"

    @After
    fun tearDown() = stopApp()

    @Test
    fun aTappedScoreIsSentAndTheAnsweredFormIsNotShownAgain() {
        val (activity, host) = startSignedIn("system_notifications_widget")
        val screen = activity.window.decorView
        http("PUT", "/_stub/system_notifications/nps")
        host.navController.navigate(R.id.home)
        // Waiting for "Get started" as well makes sure the rest of the home has loaded, not only
        // the widget.
        settleComposeUntil(screen) { screen.composeTexts().containsAll(listOf(question, "Get started")) }

        // A tapped score answers the form on the backend with it.
        screen.clickComposeText("9")
        settleUntil { "answered" in http("GET", "/_stub/feedback_forms/responses") }
        val responses = http("GET", "/_stub/feedback_forms/responses")
        assertTrue(responses, Regex("\"action\":\"answered\",\"score\":\"9\"").containsMatchIn(responses))

        // The home's next fetch of its notifications no longer holds the answered form.
        host.navController.navigate(R.id.home)
        // Requiring "Get started" stops the question's absence from passing on a blank screen that
        // is still loading.
        settleComposeUntil(screen) { "Get started" in screen.composeTexts() && question !in screen.composeTexts() }
        assertTrue(screen.composeTexts().toString(), question !in screen.composeTexts())
    }

    @Test
    fun aDismissedFormIsSentWithoutAScoreAndLeavesTheWidgetAtOnce() {
        val (activity, host) = startSignedIn("system_notifications_widget")
        val screen = activity.window.decorView
        http("PUT", "/_stub/system_notifications/nps")
        host.navController.navigate(R.id.home)
        settleComposeUntil(screen) { question in screen.composeTexts() }

        // Its close icon, the form's first tap after its question, sends the dismissal, then the widget
        // fetches its notifications again.
        val nodes = screen.composeNodes()
        // Takes the first clickable node after the node that holds the question. If no node holds
        // it, indexOfFirst gives -1, so the drop is 0 and the search starts from the first node.
        nodes.drop(nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == question } } + 1)
            .first { SemanticsActions.OnClick in it.config }.click()
        // No second navigation here: the widget is expected to fetch again by itself after the
        // dismissal.
        settleComposeUntil(screen) { "Get started" in screen.composeTexts() && question !in screen.composeTexts() }
        val responses = http("GET", "/_stub/feedback_forms/responses")
        assertTrue(responses, Regex("\"action\":\"dismissed\"").containsMatchIn(responses))
        assertTrue(screen.composeTexts().toString(), question !in screen.composeTexts())
    }
}
