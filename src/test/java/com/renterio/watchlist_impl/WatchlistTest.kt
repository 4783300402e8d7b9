/*
 * Drives the watchlist through the Compose semantics tree. It opens the main watchlist from the
 * portfolio tab, searches for and adds Microsoft, then removes Apple from the edited list after
 * confirming in a dialog. Nodes are found by text, content description or semantics action and
 * clicked through test helpers. After each change, the backend's watchlist-1 is fetched to check
 * that the ticker was added or removed. Several waits call frames(), because the sheets animate on
 * the main looper's clock, and checking alone would not move them forward.
 */
package com.renterio.watchlist_impl

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renterio.app.R
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.openTab
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsFragment
import com.renterio.watchlist_impl.ui.edit.WatchlistEditFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WatchlistTest {

    @After
    fun tearDown() = stopApp()

    /**
     * A node's own Text entries come first, then those of its children, depth first, so a
     * clickable node whose label sits on a child still matches.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** Lets [ms] of the main looper's clock pass, so that the sheet's animations run their frames. */
    private fun frames(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aSearchedStockIsAddedToTheWatchlistAndRemovedFromItsEditedList() {
        // The argument given to startSignedIn is passed on unchanged.
        val (activity, host) = startSignedIn("investments_stocks")
        val screen = activity.window.decorView
        // The portfolio tab's watchlist section opens the main watchlist's details.
        activity.openTab(R.id.nav_graph_portfolio) { "My watchlist" in screen.composeTexts() }
        screen.clickComposeText("My watchlist")
        settleUntil { host.childFragmentManager.primaryNavigationFragment is WatchlistDetailsFragment }
        // The details screen's own view scopes the searches below to that screen.
        val details = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(details) { "Apple Inc." in details.composeTexts() }

        // Add stocks: search, choose a result and add it to the list.
        details.composeNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Add stocks") == true }.click()
        // Each check moves the clock forward 100 ms; without this, the sheet's animation would not
        // advance and the search field might never appear.
        settleComposeUntil(details) { frames(); details.composeNodes().any { SemanticsActions.SetText in it.config } }
        // The query is typed through the field's SetText semantics action, not through key events.
        details.composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("micro"))
        // Tesla being gone shows that the results are now filtered by the query, not the
        // unfiltered list.
        settleComposeUntil(details) { frames(); "Microsoft Corp." in details.composeTexts() && "Tesla Inc." !in details.composeTexts() }
        details.clickComposeText("Microsoft Corp.")
        // The Add to list button is enabled only once a result is chosen, so the test waits for
        // its node to lose Disabled.
        settleComposeUntil(details) { details.composeNodes().any { "Add to list" in it.texts() && SemanticsProperties.Disabled !in it.config } }
        details.clickComposeText("Add to list")
        // Listed once in the search's results, and now in the watchlist too.
        settleComposeUntil(details) { frames(); details.composeTexts().count { it == "Microsoft Corp." } == 2 }
        // On failure, the message shows the screen's texts.
        assertTrue(details.composeTexts().toString(), "MSFT" in http("GET", "/watchlists/watchlist-1"))

        // List settings, Edit list: removing Apple asks first, then takes it off the list.
        details.composeNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }.click()
        // frames() again lets the settings sheet animate open.
        settleComposeUntil(details) { frames(); "Edit list" in details.composeTexts() }
        details.clickComposeText("Edit list")
        settleComposeUntil(details) { frames(); host.childFragmentManager.primaryNavigationFragment is WatchlistEditFragment }
        val edit = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(edit) { edit.composeTexts().containsAll(listOf("Apple Inc.", "Microsoft Corp.")) }
        // The remove buttons are clickable nodes with no text of their own or below them.
        val removeButtons = edit.composeNodes().filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }
        // Each button's ancestors are followed up to the first one with text, which is its row;
        // the button chosen is the one whose row names Apple.
        removeButtons.first { button -> generateSequence(button) { it.parent }.first { it.texts().isNotEmpty() }.texts().contains("Apple Inc.") }.click()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog has its own window, so its Compose content is searched from that window's
        // decor view.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's content is composed after it shows, so the test waits for text before
        // clicking Delete.
        settleComposeUntil(dialog) { dialog.composeTexts().isNotEmpty() }
        dialog.clickComposeText("Delete")
        settleComposeUntil(edit) { "Apple Inc." !in edit.composeTexts() }
        // The backend's list no longer holds the ticker that was removed.
        assertFalse("AAPL" in http("GET", "/watchlists/watchlist-1"))
        assertTrue(edit.composeTexts().toString(), "Microsoft Corp." in edit.composeTexts())
    }
}
