/*
 * Runs the save tab's splitter from its entry button to the backend. The test scrolls the save
 * screen's compose list to the splitter button, opens the splitter, picks its first preset and
 * continues. It then reads /v1/splitter to check the saved preset and that the pocket percentages
 * add up to 100.
 */
package com.renterio.splitter

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.features.brain.view.fragment.SplitterFragment
import com.renterio.app.http
import com.renterio.app.openTab
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.composeTexts
import com.renterio.pockets.ui.list.save.SaveFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplitterTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theSaveTabsSplitterSplitsDepositsEvenlyAndTheBackendKeepsIt() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_save) { shown() is SaveFragment }
        // The title comes from the app's string resource, so the text match follows the app's own
        // wording.
        val splitter = activity.getString(R.string.splitterBrainTitleKey)
        // The Splitter button is in the list's third item, below the pockets: scrolled to, it is composed.
        val save = shown()!!.requireView()
        // The list is found as the compose node that carries a ScrollToIndex action, and the wait
        // covers its first composition.
        settleComposeUntil(save) { save.composeNodes().any { SemanticsActions.ScrollToIndex in it.config } }
        // Index 2 is the third item, and the button there is composed only once it is scrolled to.
        save.composeNodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        settleComposeUntil(save) { splitter in save.composeTexts() }
        save.clickComposeText(splitter)

        // The splitter's link opens the splitter with the backend's pockets and its presets.
        fun actions() = (shown() as? SplitterFragment)?.view?.findViewById<RecyclerView>(R.id.rv_splitter_actions)
        // Both lists must be filled: there must be a holder for the first preset and at least one
        // pocket row, and a missing adapter counts as zero.
        settleUntil { actions()?.findViewHolderForAdapterPosition(0) != null && (shown()!!.requireView().findViewById<RecyclerView>(R.id.rv_splitter).adapter?.itemCount ?: 0) > 0 }
        actions()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
        // Waits until the backend reports the equal_all preset, so the reads below see the saved
        // split.
        settleUntil { "equal_all" in http("GET", "/v1/splitter") }
        // Collects every percentage value in the response, in order.
        val shares = Regex("\"percentage\":(\\d+)").findAll(http("GET", "/v1/splitter")).map { it.groupValues[1].toInt() }.toList()
        assertTrue("the splitter was not saved: $shares", "\"preset\":\"equal_all\"" in http("GET", "/v1/splitter"))
        // The shares must add up to exactly 100.
        assertEquals(100, shares.sum())
    }
}
