/*
 * Drives the app's regular-payments screens end to end under Robolectric. Each test signs in and
 * reaches either the regulars list, by tapping through the spend tab, or an edit screen, by
 * navigating a RegularsDeepLink. It then acts through the screens' view models and views and
 * checks what the screen and the backend's /v1/regulars response show. The local shown() functions
 * read the host's primary navigation fragment again on each call, so the checks follow navigation
 * instead of holding an old fragment. tearDown stops the app after every test.
 */
package com.renterio.spend

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.deeplink11.RegularsDeepLink
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.texts
import com.renterio.app.openTab
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.regulars_impl.ui.fragments.EditRegularFragment
import com.renterio.regulars_impl.ui.fragments.RegularFragment
import com.renterio.regulars_impl.ui.fragments.RegularsFragment
import com.renterio.regulars_impl.ui.models.CategoryView
import com.renterio.regulars_impl.ui.models.RegularityEnumView
import com.renterio.regulars_impl.ui.viewmodels.EditRegularViewModel
import com.renterio.app.startSignedIn
import com.renterio.spend.ui.fragments.SpendBillTrackerFragment
import com.renterio.spend.ui.fragments.SpendFragment
import com.renterio.spend.ui.viewModel.SpendViewModel
import com.renterio.spend.ui.viewModel.alneNia.AlneNiaViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class RegularsTest {

    @After
    fun tearDown() = stopApp()

    /** The regular payments listed from the bill tracker's "See all", once the list has its three rows. */
    private fun openRegulars(): NavHostFragment {
        val (activity, host) = startSignedIn("spending_tab")
        // Read again on every call, so after each navigation it returns the fragment now on
        // screen; a fragment kept in a val would still be the spend screen.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }
        // Stands in for the tap on the bill tracker section by calling the action on the view
        // model looked up in the shown SpendFragment's store.
        ViewModelProvider(shown()!!)[SpendViewModel::class.java].uiState.value.actions.onBillTrackerSectionClicked()
        // The safe cast makes the condition null, which is not true, until the bill tracker
        // fragment is the shown one; only then are its tiles checked for being non-empty.
        settleUntil { (shown() as? SpendBillTrackerFragment)?.let { ViewModelProvider(it)[AlneNiaViewModel::class.java].alneNiaState.value.tiles.isNotEmpty() } == true }

        // The user taps "See all" on the bill tracker.
        ViewModelProvider(shown()!!)[AlneNiaViewModel::class.java].alneNiaState.value.clickEvent.onSeeAllClicked()
        // The helper returns only once the list adapter holds the three stubbed regulars, so
        // callers can read rows and the total straight away.
        settleUntil { shown()?.view?.findViewById<RecyclerView>(R.id.rv_regulars)?.adapter?.itemCount == 3 }
        return host
    }

    @Test
    fun theBillTrackersSeeAllListsTheRegularPaymentsWithTheirTotal() {
        val host = openRegulars()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        assertEquals(R.id.regularsFragment, host.navController.currentDestination?.id)
        assertEquals(3, shown()!!.requireView().findViewById<RecyclerView>(R.id.rv_regulars).adapter!!.itemCount)
        // £195.99 is 65.00 + 10.99 + 120.00, the three regulars summed.
        assertEquals("£195.99", shown()!!.requireView().findViewById<TextView>(R.id.tv_total_amount).text.toString())
    }

    /** Regular-2's edit screen, opened by the regulars link with edit=true from the spend tab. */
    private fun openEditOfRegular2(): NavHostFragment {
        val (activity, host) = startSignedIn("spending_tab")
        activity.openTab(R.id.nav_graph_spend) { host.childFragmentManager.primaryNavigationFragment is SpendFragment }
        // The link's Uri is resolved against the nav graph while SpendFragment is shown, and in
        // the tests below Done returns to SpendFragment.
        host.navController.navigate(Uri.parse(RegularsDeepLink("regular-2", true).url))
        return host
    }

    @Test
    fun aRegularOpenedByItsEditLinkIsUpdatedOnTheBackend() {
        val host = openEditOfRegular2()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun edit() = (shown() as? EditRegularFragment)?.let { ViewModelProvider(it)[EditRegularViewModel::class.java] }
        // The name Netflix shows that regular-2's data has reached the edit view model; the edits
        // below are made only after that.
        settleUntil { edit()?.state?.value?.regularInfo?.name == "Netflix" }

        // The user renames it, picks weekly in the frequency sheet and taps Done (its amount stays,
        // so the list's total does too).
        edit()!!.state.value.actions.onNameUpdated("Netflix Premium")
        edit()!!.state.value.clickEvents.detailsEvents.onEditFrequencyClicked()
        // ShadowDialog.getLatestDialog is the most recently created dialog, here the frequency
        // sheet, and its weekly row is clicked as a user would.
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_weekly).performClick()
        // Waiting for WEEKLY in the state ensures the sheet's choice is applied before Done sends
        // the update.
        settleUntil { edit()!!.state.value.regularInfo.frequency == RegularityEnumView.WEEKLY }
        edit()!!.state.value.clickEvents.buttonEvents.onDoneEditClicked()
        // Done leads back to the screen that opened the link (the resolver left with it).
        settleUntil { shown() is SpendFragment }
        // If the return went elsewhere, the message names the fragment that is shown.
        assertTrue("${shown()}", shown() is SpendFragment)
        // Cuts the response from just after regular-2's id up to regular-3's id, so the checks see
        // only regular-2's fields; if either id were absent, Kotlin's substringAfter or
        // substringBefore would keep the whole remaining text.
        val regular = http("GET", "/v1/regulars").substringAfter("\"id\":\"regular-2\"").substringBefore("\"id\":\"regular-3\"")
        // 10.99 is the unchanged amount, and an avg_periodicity of 7 is what the weekly choice is
        // expected to be saved as.
        assertTrue(regular.contains("\"label\":\"Netflix Premium\"") && regular.contains("10.99") && regular.contains("\"avg_periodicity\":7"))
    }

    @Test
    fun aCategoryPickedFromTheEditScreenIsSavedWithTheRegular() {
        val host = openEditOfRegular2()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun edit() = (shown() as? EditRegularFragment)?.let { ViewModelProvider(it)[EditRegularViewModel::class.java] }
        // canDelete being true is taken as the sign that the existing regular has loaded; the add
        // flow below waits for false instead.
        settleUntil { edit()?.state?.value?.canDelete == true }

        // The user taps its category (bills), picks Entertainment in the picker and taps Done.
        edit()!!.state.value.clickEvents.detailsEvents.onEditCategoryClicked()
        fun rows() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_regular_category)
        // childCount counts row views that are laid out, not adapter items, so the rows are
        // searched only after some have been drawn.
        settleUntil { (rows()?.childCount ?: 0) > 0 }
        val row = rows()!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
            .first { row -> row.texts().any { it.text.toString() == "Entertainment" } }
        // The row's rb_menu control picks the category and btn_done closes the picker, after which
        // the regular's state should hold ENTERTAINMENT.
        row.findViewById<View>(R.id.rb_menu).performClick()
        shown()!!.requireView().findViewById<View>(R.id.btn_done).performClick()
        settleUntil { edit()?.state?.value?.regularInfo?.categoryView == CategoryView.ENTERTAINMENT }
        edit()!!.state.value.clickEvents.buttonEvents.onDoneEditClicked()
        settleUntil { shown() is SpendFragment }
        val regular = http("GET", "/v1/regulars").substringAfter("\"id\":\"regular-2\"").substringBefore("\"id\":\"regular-3\"")
        // The backend is expected to keep the category under its lowercase name; the sliced JSON
        // serves as the failure message.
        assertTrue(regular, regular.contains("\"name\":\"entertainment\""))
    }

    @Test
    fun aRegularAddedFromTheListCountsInItsTotalUntilItIsDeleted() {
        val host = openRegulars()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The add button opens an edit screen for a regular that is not saved yet, which reports
        // canDelete as false.
        shown()!!.requireView().findViewById<View>(R.id.pmb_add_regulars).performClick()
        fun edit() = (shown() as? EditRegularFragment)?.let { ViewModelProvider(it)[EditRegularViewModel::class.java] }
        settleUntil { edit()?.state?.value?.canDelete == false }

        // The user names the new regular, gives its amount and taps Done: the list shows it.
        edit()!!.state.value.actions.onNameUpdated("Gym")
        edit()!!.state.value.actions.onAmountUpdated("30")
        edit()!!.state.value.clickEvents.buttonEvents.onDoneEditClicked()
        settleUntil { shown()?.view?.findViewById<RecyclerView>(R.id.rv_regulars)?.adapter?.itemCount == 4 }
        // £225.99 is the earlier £195.99 plus the new 30.
        assertEquals("£225.99", shown()!!.requireView().findViewById<TextView>(R.id.tv_total_amount).text.toString())

        // Deleted from its edit screen (its link with edit=true), it leaves the backend.
        val id = Regex("\"id\":\"([^\"]+)\",\"label\":\"Gym\"").find(http("GET", "/v1/regulars"))!!.groupValues[1]
        // The id is taken from the object whose id field is directly followed by the label Gym,
        // then opened through the same edit link used for an existing regular.
        host.navController.navigate(Uri.parse(RegularsDeepLink(id, true).url))
        settleUntil { edit()?.state?.value?.canDelete == true }
        edit()!!.state.value.clickEvents.buttonEvents.onDeleteClicked()
        // Opened from the list, the link leads back to RegularsFragment after the delete, unlike
        // the spend-tab case above.
        settleUntil { shown() is RegularsFragment }
        assertTrue("${shown()}", shown() is RegularsFragment)
        assertFalse(http("GET", "/v1/regulars").contains("\"label\":\"Gym\""))
    }

    @Test
    fun aRegularTappedInTheListShowsItsDetailsAndTheLinkedAccountItIsPaidFrom() {
        // The bills are paid from the primary account of a linked bank.
        StubBackend.start()
        // The bank is linked before the list is opened, so the paid-from section has an account to
        // show.
        linkABank()
        val host = openRegulars()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Only rows that are already laid out are searched; the first whose texts include Netflix
        // is clicked.
        val rows = shown()!!.requireView().findViewById<RecyclerView>(R.id.rv_regulars)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> row.texts().any { it.text.toString() == "Netflix" } }.performClick()
        // orEmpty gives an empty list while another fragment is shown, so the checks below stay
        // false until the details load.
        fun paidFrom() = (shown() as? RegularFragment)?.view?.findViewById<View>(R.id.pmr_paid_from)?.texts().orEmpty().map { it.text.toString() }
        settleUntil { "Current account" in paidFrom() }
        val view = shown()!!.requireView()
        assertEquals("Netflix", view.findViewById<TextView>(R.id.tv_title).text.toString())
        // This is Netflix's 10.99, one of the three stubbed regulars.
        assertEquals("£10.99", view.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertTrue("Current account" in paidFrom())
    }
}
