package com.renterio.watchlist_impl

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renterio.app.R
import com.renterio.app.composeRoots
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.openTab
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopAppAndFlags
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsFragment
import com.renterio.watchlist_impl.ui.edit.WatchlistEditFragment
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
    fun tearDown() = stopAppAndFlags()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun View.nodes() = composeRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps this node: the nearest node up from it that has a click action. */
    private fun SemanticsNode.click() {
        var node: SemanticsNode? = this
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Lets [ms] of the main looper's clock pass, so that the sheet's animations run their frames. */
    private fun frames(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun View.tap(text: String) = nodes().first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.click()

    @Test
    fun aSearchedStockIsAddedToTheWatchlistAndRemovedFromItsEditedList() {
        val (activity, host) = startSignedIn("investments_stocks")
        val screen = activity.window.decorView
        // The portfolio tab's watchlist section opens the main watchlist's details.
        activity.openTab(R.id.nav_graph_portfolio) { "My watchlist" in screen.composeTexts() }
        screen.tap("My watchlist")
        settleUntil { host.childFragmentManager.primaryNavigationFragment is WatchlistDetailsFragment }
        val details = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(details) { "Apple Inc." in details.composeTexts() }

        // Add stocks: search, choose a result and add it to the list.
        details.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Add stocks") == true }.click()
        settleComposeUntil(details) { frames(); details.nodes().any { SemanticsActions.SetText in it.config } }
        details.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("micro"))
        settleComposeUntil(details) { frames(); "Microsoft Corp." in details.composeTexts() && "Tesla Inc." !in details.composeTexts() }
        details.tap("Microsoft Corp.")
        settleComposeUntil(details) { details.nodes().any { "Add to list" in it.texts() && SemanticsProperties.Disabled !in it.config } }
        details.tap("Add to list")
        // Listed once in the search's results, and now in the watchlist too.
        settleComposeUntil(details) { frames(); details.composeTexts().count { it == "Microsoft Corp." } == 2 }
        assertTrue(details.composeTexts().toString(), "MSFT" in http("GET", "/watchlists/watchlist-1"))

        // List settings, Edit list: removing Apple asks first, then takes it off the list.
        details.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }.click()
        settleComposeUntil(details) { frames(); "Edit list" in details.composeTexts() }
        details.tap("Edit list")
        settleComposeUntil(details) { frames(); host.childFragmentManager.primaryNavigationFragment is WatchlistEditFragment }
        val edit = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(edit) { edit.composeTexts().containsAll(listOf("Apple Inc.", "Microsoft Corp.")) }
        val removeButtons = edit.nodes().filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }
        removeButtons.first { button -> generateSequence(button) { it.parent }.first { it.texts().isNotEmpty() }.texts().contains("Apple Inc.") }.click()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        settleComposeUntil(dialog) { dialog.composeTexts().isNotEmpty() }
        dialog.tap("Delete")
        settleComposeUntil(edit) { "Apple Inc." !in edit.composeTexts() }
        assertFalse("AAPL" in http("GET", "/watchlists/watchlist-1"))
        assertTrue(edit.composeTexts().toString(), "Microsoft Corp." in edit.composeTexts())
    }
}
