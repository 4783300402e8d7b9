/*
 * Drives the extra feedback form opened through its deep link with a form id. The tests check that
 * Submit stays disabled until text is typed, that submitting sends the id and words and returns to
 * the opening screen, that Skip returns without sending, and that a refused submission keeps the
 * form open with the failure text. openForm records the destination before following the link, so
 * each test can wait for navigation to go back to it. The stub's record at
 * /_stub/feedback_forms/extra shows what was sent.
 */
package com.renterio.feedback_forms

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import app.feedback.link.ExtraFeedbackDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources2.AppStrings
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.feedback_forms.ui.ExtraFeedbackFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtraFeedbackTest {

    @After
    fun tearDown() = stopApp()

    /** The form opened by its link (the system notifications' rating form hands its id on); the screen it opened from. */
    private fun openForm(id: String): Triple<View, () -> Any?, Int?> {
        val (activity, host) = startSignedIn()
        // Captured before navigating, so it is the screen the form must return to.
        val opener = host.navController.currentDestination?.id
        host.navController.navigateToDeepLinkWithDefaults(ExtraFeedbackDeepLink(id))
        val screen = activity.window.decorView
        settleComposeUntil(screen) { host.childFragmentManager.primaryNavigationFragment is ExtraFeedbackFragment && "Submit" in screen.composeTexts() }
        // The current destination is returned as a lambda, so it is read after later navigation
        // and not now.
        return Triple(screen, { host.navController.currentDestination?.id }, opener)
    }

    private fun View.submit(): SemanticsNode {
        // The node carrying the "Submit" text may not take clicks itself.
        var node: SemanticsNode = composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Submit" } }
        // Climbs parents until a node has OnClick, and Disabled is read on that node.
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        return node
    }

    /**
     * Sets the text through the first node that accepts SetText, so the form's single field is
     * typed into without a keyboard.
     */
    private fun View.type(words: String) =
        composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(words))

    @Test
    fun theFeedbackFormSendsTheUsersWordsWithItsIdOnceTypedAndCloses() {
        val (screen, current, opener) = openForm("rating-form-7")
        // Nothing typed: Submit stays off.
        assertTrue(SemanticsProperties.Disabled in screen.submit().config)

        screen.type("More round-up options")
        // Enabling follows recomposition after the text change, so it is awaited.
        settleComposeUntil(screen) { SemanticsProperties.Disabled !in screen.submit().config }
        screen.submit().config[SemanticsActions.OnClick].action!!.invoke()
        settleUntil { current() == opener }
        val sent = http("GET", "/_stub/feedback_forms/extra")
        // Matches the exact JSON, with id before feedback and no spaces.
        assertTrue(sent, sent.contains("{\"id\":\"rating-form-7\",\"feedback\":\"More round-up options\"}"))
    }

    @Test
    fun skipClosesTheFormAndSendsNothing() {
        val (screen, current, opener) = openForm("rating-form-9")
        // Typing first enables Submit, so the test shows that Skip sends nothing even with words
        // entered.
        screen.type("Not now")
        settleComposeUntil(screen) { SemanticsProperties.Disabled !in screen.submit().config }
        screen.clickComposeText("Skip button")
        settleUntil { current() == opener }
        assertTrue(current() == opener)
        assertFalse(http("GET", "/_stub/feedback_forms/extra").contains("rating-form-9"))
    }

    @Test
    fun wordsTheBackendRefusesLeaveTheFormOpenWithTheFailure() {
        val (screen, current, _) = openForm("rating-form-8")
        // Blank words enable Submit, but the backend takes none.
        screen.type("   ")
        settleComposeUntil(screen) { SemanticsProperties.Disabled !in screen.submit().config }
        screen.submit().config[SemanticsActions.OnClick].action!!.invoke()
        // The failure subtitle is read from resources, so the check follows the string's current
        // wording.
        val failure = screen.context.getString(AppStrings.failureSubtitleStatusKey)
        settleComposeUntil(screen) { screen.texts().any { it.text.toString() == failure } }
        // The form's own destination is still current, so the form did not close.
        assertTrue(current() == com.renterio.app.R.id.extraFeedbackFragment)
        assertFalse(http("GET", "/_stub/feedback_forms/extra").contains("rating-form-8"))
    }
}
