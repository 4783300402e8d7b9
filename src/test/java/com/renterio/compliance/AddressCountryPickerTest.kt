/*
 * Drives the investment onboarding's address screen in Robolectric against the stub backend,
 * reaching it through a stock page's Buy button while the backend keeps an address for the user.
 * One test picks a country from the picker and checks that about you submits it with the kept
 * postcode; the other searches a postcode and picks the single address listed. Both start from
 * openAddressScreen, which returns the nav host once the form shows the kept first line. Every
 * step waits with settleUntil on the primary navigation fragment before the next click, and
 * tearDown stops the app after each test.
 */
package com.renterio.compliance

import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.address.view.fragments.AddressSearchFragment
import com.renterio.address.view.fragments.RetrieveAddressFragment
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.investments.onBoarding.ui.SplashFragment
import com.renterio.investments.onBoarding.ui.step.aboutYou.AboutYouFragment
import com.renterio.investments.onBoarding.ui.step.nationalIdentifier.NationalIdentifierFragment
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentFragment
import com.renterio.nationalities.ui.NationalitiesFragment
import deeplink.StockInstrumentDeepLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class AddressCountryPickerTest {

    /** The stock's page keeps its loading screen's shimmer composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun theAddressScreensCountryPickerSetsThePickedCountryThatAboutYouSends() {
        val host = openAddressScreen()
        // Read again on every call, because each navigation replaces the primary fragment; a value
        // captured once would point at a screen no longer shown.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun shownTexts() = shown()?.view?.texts().orEmpty().map { it.text.toString() }
        // The address screen's country row opens the picker.
        shown()!!.requireView().findViewById<View>(R.id.pmr_country).performClick()
        // Waits for both the picker and a loaded row, since the list of countries can fill in
        // after the fragment itself is shown.
        settleUntil { shown() is NationalitiesFragment && shownTexts().contains("France") }
        (shown()!!.requireView().texts().first { it.text == "France" }.parent as View).performClick()
        // Back on the address screen, which shows the picked country beside the lines kept as they were.
        settleUntil { (shown() as? RetrieveAddressFragment)?.view?.texts()?.any { it.text.toString() == "France" } == true }
        // The view is taken only after the wait above, so it belongs to the address screen shown
        // again after the picker, not the one left earlier.
        val form = shown()!!.requireView()
        assertEquals("12 Elm Road", form.findViewById<EditText>(R.id.line1_edit_text).text.toString())
        form.findViewById<View>(R.id.submit_button).performClick()
        // About you sends the address with the picked country.
        settleUntil { shown() is AboutYouFragment && shownTexts().any { it.contains("12 Elm Road") } }
        // Done on about you sends the answers. Waiting for the national identifier screen orders
        // the backend read below after that step has moved on.
        shown()!!.requireView().findViewById<View>(R.id.pmb_done).performClick()
        settleUntil { shown() is NationalIdentifierFragment }
        // The onboarding id is taken from the stock onboarding's JSON; the !! fails the test if
        // none is found, and the stub endpoint then returns the answers it recorded for that id.
        val onboarding = Regex("\"onboarding_id\":\"([\\w-]+)\"").find(http("GET", "/v2/investment_onboardings/stock"))!!.groupValues[1]
        val answers = http("GET", "/_stub/investment_onboardings/$onboarding")
        // The kept address had GB and LS1 4AB, so finding FR beside LS1 4AB shows that the country
        // was replaced while the postcode was kept.
        assertTrue(answers, answers.contains("\"country\":\"FR\"") && answers.contains("\"postal_code\":\"LS1 4AB\""))
    }

    @Test
    fun theAddressScreensFindMyAddressFillsItWithTheAddressPickedFromThePostcodesList() {
        val host = openAddressScreen()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun form() = (shown() as? RetrieveAddressFragment)?.view
        // A postcode typed and searched: its addresses listed, one picked.
        form()!!.findViewById<EditText>(R.id.postal_code_edit_text).setText("m1 1ae")
        // The postcode is typed in lower case; the filled form is later expected to show M1 1AE.
        form()!!.findViewById<View>(R.id.mb_find_my_address).performClick()
        fun list() = (shown() as? AddressSearchFragment)?.view?.findViewById<RecyclerView>(R.id.address_list)
        // Exactly one row is expected for this postcode. childCount counts laid-out rows, so the
        // wait also covers the list's layout.
        settleUntil { list()?.childCount == 1 }
        list()!!.getChildAt(0).performClick()
        // Back on the address screen, filled with the picked address.
        settleUntil { form()?.findViewById<EditText>(R.id.line1_edit_text)?.text?.toString() == "10 Sample Road" }
        // City and postcode are read through form() on each use, as the address screen shown on
        // return is a new view.
        assertEquals(listOf("Manchester", "M1 1AE"), listOf(R.id.city_edit_text, R.id.postal_code_edit_text).map { form()!!.findViewById<EditText>(it).text.toString() })
    }

    /**
     * Signed in with an address kept by the backend, a new investor's Buy on a stock's page opens the investment
     * onboarding's about you, whose address row opens the address screen filled with that address.
     */
    private fun openAddressScreen(): NavHostFragment {
        val (_, host) = startSignedIn()
        // Stored before any navigation so about you and the address form load it. GB as the kept
        // country lets the picker test show a change to FR.
        http("PUT", "/v1/address", """{"line1":"12 Elm Road","city":"Leeds","postal_code":"LS1 4AB","country":"GB"}""")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun shownTexts() = shown()?.view?.texts().orEmpty().map { it.text.toString() }
        // Opens AAPL's page through its deep link; waiting for its name means the page's content,
        // and its Buy button, is in place before the click.
        host.navController.navigate(Uri.parse(StockInstrumentDeepLink("AAPL", "discover").url))
        settleUntil { shownTexts().contains("Apple Inc.") }
        (shown() as StockInstrumentFragment).binding.pmbInvest.performClick()
        // For a new investor, Buy first leads to the onboarding splash, whose done button goes on
        // to about you.
        settleUntil { shown() is SplashFragment }
        shown()!!.requireView().findViewById<View>(R.id.pmb_done).performClick()
        settleUntil { shown() is AboutYouFragment && shownTexts().any { it.contains("12 Elm Road") } }
        shown()!!.requireView().findViewById<View>(R.id.pmr_address).performClick()
        // Returns only once the form holds the kept first line, so callers can rely on the fields
        // being filled.
        settleUntil { (shown() as? RetrieveAddressFragment)?.view?.findViewById<EditText>(R.id.line1_edit_text)?.text?.toString() == "12 Elm Road" }
        return host
    }
}
