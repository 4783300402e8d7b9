/*
 * Drives the energy switching screens end to end under Robolectric, signed in, and checks them
 * against the backend that the http helper queries. Each test opens the recommendation with
 * openTheRecommendation. It reads the current screen through a local shown() and moves on by
 * clicking views found with find, or by calling a screen's view model directly. Before acting,
 * each step waits in settleUntil for the next screen and its data, and results are checked on
 * navigation arguments or on what the backend has recorded.
 */
package com.renterio.app.features.switching

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.switching.models.energy.InfoQuestionType
import com.renterio.app.features.switching.view.views.fragments.energy.ConfirmSwitchFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergyCantSwitchYouFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergyAboutYourHomeFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergyRecommendationFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergyRecommendationFragmentArgs
import com.renterio.app.features.switching.view.views.fragments.energy.EnergySingleSupplierQuoteFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergySupplierQuoteFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergySupplierQuoteListFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergySuppliersListFragment
import com.renterio.app.features.switching.view.views.fragments.energy.InfoOptionsSelectorFragment
import com.renterio.app.features.switching.view.views.fragments.energy.QuestionsFragment
import com.renterio.app.features.switching.view.views.fragments.energy.QuestionsFragmentArgs
import com.renterio.app.features.switching.view.views.fragments.energy.SuccessSwitchFragment
import com.renterio.app.features.switching.view.views.fragments.energy.SuccessSwitchFragmentArgs
import com.renterio.app.features.switching.view.views.fragments.energy.TariffListFragment
import com.renterio.app.features.switching.view.viewmodels.energy.EnergySupplierQuoteViewModel
import com.renterio.app.features.switching.view.viewmodels.energy.QuestionsViewModel
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.app.turnTheScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EnergySwitchTest {

    /**
     * stopApp runs after each test, and each test sets up its own app again through startSignedIn.
     */
    @After
    fun tearDown() = stopApp()

    /**
     * Gathers text depth first: the text views of this fragment's own view, then those of each
     * child fragment in turn. Views that aren't shown are dropped, so text on hidden pages doesn't
     * count. A fragment without a view adds nothing itself, but its children are still searched.
     */
    private fun Fragment.allTexts(): List<String> =
        view?.texts().orEmpty().filter { it.isShown }.map { it.text.toString() } + childFragmentManager.fragments.flatMap { it.allTexts() }

    /**
     * Returns the first shown view with this id, looking in this fragment's own view first and
     * then depth first through its child fragments, or null when none matches. A match that exists
     * but isn't shown is skipped and the search goes on into the children, so the view found is
     * one a user could see.
     */
    private fun Fragment.find(id: Int): View? =
        view?.findViewById<View>(id)?.takeIf { it.isShown } ?: childFragmentManager.fragments.firstNotNullOfOrNull { it.find(id) }

    /** The energy recommendation opened from the switching graph, signed in; gives the nav host. */
    private fun openTheRecommendation(): NavHostFragment =
        startSignedIn().second.also { it.navController.navigate(R.id.nav_graph_switching, EnergyRecommendationFragmentArgs(recommendationId = "energy-rec-1").toBundle()) }

    /** The recommendation shows the current tariff, which each quote's model has fetched as it opened. */
    private fun Fragment.showsTheFetchedTariff(): Boolean =
        allTexts().any { it.contains("Green Fix 24") } && childFragmentManager.fragments.filterIsInstance<EnergySupplierQuoteFragment>().all { EnergySupplierQuoteViewModel::class.java.getDeclaredField("energyTariffGroup").apply { isAccessible = true }.get(ViewModelProvider(it)[EnergySupplierQuoteViewModel::class.java]) != null }

    /**
     * Moves the home to a new postcode, answers the questions and confirms. The switch the backend
     * records must then carry the phone number and a direct debit day of 1, and the success screen
     * must name the new supplier.
     */
    @Test
    fun theHomeIsMovedTheQuoteAnsweredAndTheSwitchPosted() {
        // Opens the recommendation with id energy-rec-1. The nav host it returns is what every
        // shown() below reads.
        val host = openTheRecommendation()
        // A local function rather than a value, so each call reads the destination as it is after
        // the latest navigation. The !! throws if the host has no primary navigation fragment yet.
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!
        // About your home opens with the current tariff, which the quote's model fetches as it opens.
        settleUntil { shown().showsTheFetchedTariff() }

        // About your home shows the home's details; an address found by its postcode is handed back to it.
        shown().find(R.id.cnt_about_your_home)!!.performClick()
        // The home first shows SW1A 1AA; seeing it means its details are loaded before the address
        // row is tapped.
        settleUntil { shown() is EnergyAboutYourHomeFragment && shown().allTexts().any { it.contains("SW1A 1AA") } }
        shown().find(R.id.pmr_address)!!.performClick()
        // The postcode field must exist before the cast below, which would fail on null.
        settleUntil { shown().find(R.id.et_postcode) != null }
        (shown().find(R.id.et_postcode) as EditText).setText("M1 1AE")
        shown().find(R.id.mb_find_my_address)!!.performClick()
        // Matched in full, so the count of one and the wording must be exactly as the screen
        // builds them.
        settleUntil { shown().allTexts().any { it == "1 addresses found for M1 1AE" } }
        (shown().find(R.id.rv_addresses) as RecyclerView).getChildAt(0).performClick()
        // Picking the single address returns to About your home, which then shows M1 1AE in place
        // of the old postcode.
        settleUntil { shown() is EnergyAboutYourHomeFragment && shown().allTexts().any { it.contains("M1 1AE") } }
        // With inclusive set to false, the recommendation stays on the stack as the shown screen
        // and everything above it is popped.
        host.navController.popBackStack(R.id.energyRecommendationFragment, false)
        // Continue must be visible on the recommendation before it is clicked.
        settleUntil { shown() is EnergyRecommendationFragment && shown().find(R.id.mb_continue) != null }

        shown().find(R.id.mb_continue)!!.performClick()
        // Each personal question is the hint of its row's input.
        fun questionHints() = (shown().find(R.id.rv_personal_questions) as? RecyclerView)?.let { rows ->
            (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextInputLayout>(R.id.til)?.hint?.toString() }
        }.orEmpty()
        // The rows can bind after the screen appears, so the wait is on the hint text itself and
        // not just on the screen type.
        settleUntil { shown() is QuestionsFragment && questionHints().any { it.contains("How many people") } }
        // Repeats the condition so that a failure prints the hints that were found.
        assertTrue(questionHints().toString(), questionHints().any { it.contains("How many people") })
        // The question's options are picked on their own screen, the direct debit day from its sheet.
        (shown().find(R.id.rv_personal_questions) as RecyclerView).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextInputLayout>(R.id.til) } }
            .first { it?.hint?.contains("How many people") == true }!!.performClick()
        fun options() = shown().find(R.id.rv_options) as? RecyclerView
        // The option screen must have its three rows bound before the first one is clicked.
        settleUntil { shown() is InfoOptionsSelectorFragment && (options()?.childCount ?: 0) == 3 }
        options()!!.getChildAt(0).performClick()
        // Picking an option returns to the questions, and the direct debit day row is tapped there
        // next.
        settleUntil { shown() is QuestionsFragment && shown().find(R.id.pmr_direct_debit_day) != null }
        shown().find(R.id.pmr_direct_debit_day)!!.performClick()
        // The day list is in a dialog, outside the fragment tree, so it is reached through
        // Robolectric's latest dialog rather than through find.
        fun days() = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_bottom_sheet_list)
        settleUntil { (days()?.childCount ?: 0) > 0 }
        // The first day row gives the payment day of 1 that the posted switch is checked for
        // below.
        days()!!.getChildAt(0).performClick()
        // ViewModelProvider on the shown fragment returns the model that screen already holds, so
        // these calls change the same state the screen uses.
        val questions = ViewModelProvider(shown())[QuestionsViewModel::class.java]
        // The phone number and a security answer go straight to the model instead of being typed
        // into fields.
        questions.infoQuestionTextChanged(InfoQuestionType.PHONE, "07700 900123")
        questions.securityQuestionTextChanged("maidenName", "Smith")
        // Continue is triggered on the model, and the confirm screen is awaited next.
        questions.continueClicked()
        settleUntil { shown() is ConfirmSwitchFragment }
        // Done on the confirm screen is what the backend's recorded switch is expected from.
        shown().find(R.id.mb_done)!!.performClick()
        // Assigned inside the wait, so the assertion below reports the last response that was
        // seen.
        var switches = ""
        // Polls the recorded switches until the one for quote-201 is there.
        settleUntil { switches = http("GET", "/v1/switching/switches"); switches.contains("quote-201") }
        // The body is matched as JSON text, so the key names and the unquoted 1 must match
        // exactly.
        assertTrue(switches, switches.contains("\"phone_number\":\"07700 900123\"") && switches.contains("\"dd_payment_day\":1"))
        // The switch's success screen, with the new supplier.
        settleUntil { shown() is SuccessSwitchFragment }
        // The new supplier's name reaches the success screen through its navigation arguments,
        // which are printed if the check fails.
        assertTrue(shown().arguments.toString(), SuccessSwitchFragmentArgs.fromBundle(shown().requireArguments()).provider == "Green Spark Energy")
    }

    @Test
    fun theCurrentSupplierIsPickedFromTheRegionsSuppliersAndOneNotListedCannotBeSwitched() {
        val host = openTheRecommendation()
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!
        // The first quote page attached to the recommendation, or null before any page is
        // attached.
        fun quote() = shown().childFragmentManager.fragments.filterIsInstance<EnergySupplierQuoteFragment>().firstOrNull()
        // Reads the private suppliers list of that quote's model by reflection, so renaming the
        // field makes this throw NoSuchFieldException. No quote, or an empty list, counts as not
        // loaded.
        fun suppliersLoaded() = quote()?.let { EnergySupplierQuoteViewModel::class.java.getDeclaredField("suppliers").apply { isAccessible = true }.get(ViewModelProvider(it)[EnergySupplierQuoteViewModel::class.java]) as List<*> }.orEmpty().isNotEmpty()
        // Both the current supplier's name and the region's supplier list must be in before the
        // subtitle is tapped.
        settleUntil { shown().allTexts().any { it.contains("Current Power Co") } && suppliersLoaded() }

        // The quote names the current supplier; tapped, it lists the region's suppliers.
        shown().find(R.id.tv_quote_subtitle)!!.performClick()
        fun suppliers() = shown().find(R.id.rv_suppliers) as? RecyclerView
        // The region has three suppliers, counted here as bound rows.
        settleUntil { shown() is EnergySuppliersListFragment && (suppliers()?.childCount ?: 0) == 3 }
        // A supplier not listed is one the switch can't serve.
        shown().find(R.id.mb_supplier_not_listed)!!.performClick()
        // Not listed leads to the can't-switch screen, and its button leads back to the same list
        // of three.
        settleUntil { shown() is EnergyCantSwitchYouFragment }
        shown().find(R.id.mb_cant_switch_you)!!.performClick()
        settleUntil { shown() is EnergySuppliersListFragment && (suppliers()?.childCount ?: 0) == 3 }

        // One picked from the list is the current supplier the recommendation is made for.
        suppliers()!!.getChildAt(2).findViewById<View>(R.id.pmr_row).performClick()
        settleUntil { shown() is EnergyRecommendationFragment && (shown().find(R.id.tv_quote_subtitle) as? TextView)?.text?.contains("Harbour Gas & Light") == true }
        // The backend's recommendations must carry the picked supplier as supplier_dt_id 13.
        assertTrue(http("GET", "/v1/switching/recommendations").contains("\"supplier_dt_id\":13"))
    }

    @Test
    fun aQuotePickedFromAllTheQuotesIsTheOneTheSwitchGoesOnWith() {
        val host = openTheRecommendation()
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!
        // The list of all quotes is a child fragment whose root view is the RecyclerView itself;
        // this is null until that page is made.
        fun quotes() = shown().childFragmentManager.fragments.filterIsInstance<EnergySupplierQuoteListFragment>().firstOrNull()?.view as? RecyclerView
        // The pager needs its adapter before a page can be chosen.
        settleUntil { (shown().find(R.id.vp_energy_recommendation) as? ViewPager2)?.adapter != null }
        (shown().find(R.id.vp_energy_recommendation) as ViewPager2).setCurrentItem(1, false)
        // The second page lists two quotes.
        settleUntil { (quotes()?.childCount ?: 0) == 2 }
        // The second quote, not the recommended one, opened and taken on to the switch's questions.
        quotes()!!.getChildAt(1).findViewById<View>(R.id.mb_view_this_deal).performClick()
        // The single quote screen must show the Harbour Saver deal before Continue is clicked.
        settleUntil { shown() is EnergySingleSupplierQuoteFragment && shown().allTexts().any { it.contains("Harbour Saver") } }
        shown().find(R.id.mb_continue)!!.performClick()
        settleUntil { shown() is QuestionsFragment }
        // The chosen quote's id, quote-301, is what the questions screen receives in its
        // navigation data.
        assertTrue(QuestionsFragmentArgs.fromBundle(shown().requireArguments()).navigationData.quoteId == "quote-301")
    }

    @Test
    fun allTheQuotesAreListedAgainAfterTheScreenTurns() {
        // A var, because turning the screen gives a new nav host. shown() and quotes() read it on
        // each call, so they follow the new one.
        var host = openTheRecommendation()
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!
        fun quotes() = shown().childFragmentManager.fragments.filterIsInstance<EnergySupplierQuoteListFragment>().firstOrNull()?.view as? RecyclerView
        settleUntil { (shown().find(R.id.vp_energy_recommendation) as? ViewPager2)?.adapter != null }
        (shown().find(R.id.vp_energy_recommendation) as ViewPager2).setCurrentItem(1, false)
        settleUntil { (quotes()?.childCount ?: 0) == 2 }
        // Turned, the activity is made again, and the recommendation's pages with it from their saved state.
        host = turnTheScreen(host.requireActivity() as MainActivity)
        // After recreation the recommendation must be shown again with both quotes listed, and no
        // page is chosen a second time.
        settleUntil { shown() is EnergyRecommendationFragment && (quotes()?.childCount ?: 0) == 2 }
        // Asserted again so the shown fragment appears in the failure message.
        assertTrue(shown().toString(), shown() is EnergyRecommendationFragment && (quotes()?.childCount ?: 0) == 2)
    }

    @Test
    fun aTariffPickedFromTheSuppliersTariffsInAboutYourHomeIsWhatTheRecommendationIsMadeFor() {
        val host = openTheRecommendation()
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!
        settleUntil { shown().showsTheFetchedTariff() }
        shown().find(R.id.cnt_about_your_home)!!.performClick()
        // Waits for the tariff row on About your home before tapping it.
        settleUntil { shown() is EnergyAboutYourHomeFragment && shown().find(R.id.pmr_your_tariff) != null }
        shown().find(R.id.pmr_your_tariff)!!.performClick()
        // The current supplier's tariffs; the one picked is the home's, sent with its details on Done.
        fun tariffs() = shown().find(R.id.rv_tariff_list) as? RecyclerView
        // The current supplier has two tariffs here.
        settleUntil { shown() is TariffListFragment && (tariffs()?.childCount ?: 0) == 2 }
        // The second tariff, Fixed 12 Months, is picked and then shown on About your home.
        tariffs()!!.getChildAt(1).findViewById<View>(R.id.pmr_row).performClick()
        settleUntil { shown() is EnergyAboutYourHomeFragment && shown().allTexts().any { it == "Fixed 12 Months" } }
        // Done sends the home's details along with the picked tariff.
        shown().find(R.id.mb_done)!!.performClick()
        // The recorded recommendation must carry tariff_id 102 for that tariff.
        settleUntil { http("GET", "/v1/switching/recommendations").contains("\"tariff_id\":102") }
        assertTrue(http("GET", "/v1/switching/recommendations").contains("\"tariff_id\":102"))
    }
}
