/*
 * Runs the loan request flow under Robolectric, signed in: the home page's loans deep link, then
 * amount and purpose, about you, income and employment, and finally the results. openAboutYou sets
 * host and takes the flow up to the years-at-address choice. requestTheLoan then carries a
 * three-years-or-more answer through employment to the request, so it must follow openAboutYou
 * with that row. Screens are reached through shown(), view() and model(), all of which go through
 * host, and answers are given by clicking rows or by calling each screen's view model.
 */
package com.renterio.app.features.switching

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.analytics.events.switching.loan.LoanEventOrigin
import com.renterio.app.R
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.app.features.switching.models.loan.LoanTerm
import com.renterio.app.features.switching.models.loan.NumberOfDependants
import com.renterio.app.features.switching.models.loan.ResidentialStatus
import com.renterio.app.features.switching.models.loan.Title
import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.viewmodels.loans.LoanAddressHistoryViewModel
import com.renterio.app.features.switching.view.viewmodels.loans.LoanEmployerViewModel
import com.renterio.app.features.switching.view.viewmodels.loans.LoanEmploymentIndustryViewModel
import com.renterio.app.features.switching.view.viewmodels.loans.LoanEmploymentStatusViewModel
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestAboutYouViewModel
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestDetailsViewModel
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestYourIncomeViewModel
import com.renterio.app.features.switching.view.views.fragments.loan.LoanAddressHistoryFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanEmployerFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanEmploymentIndustryFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanEmploymentStatusFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanNoResultsFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanPreferencesFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanPurposeFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanPreviousAddressFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanQuoteDetailsFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanQuoteDetailsFragmentArgs
import com.renterio.app.features.switching.view.views.fragments.loan.LoanRequestAboutYouFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanRequestDetailsFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanRequestDetailsFragmentArgs
import com.renterio.app.features.switching.view.views.fragments.loan.LoanRequestYourIncomeFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanResultsFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanYearsAtResidenceFragment
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LoanRequestTest {

    @After
    fun tearDown() = stopApp()

    /**
     * Set by openAboutYou. The helpers that go through shown() read it, so calling them first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment
    /**
     * The nav host's current destination, read afresh on each call.
     */
    private fun shown() = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * Looks only in the shown screen's own view, and requireView throws if that screen has no view
     * yet.
     */
    private fun view(id: Int) = shown().requireView().findViewById<View>(id)
    /**
     * Returns the model held for the shown fragment, so calls on it change the state that screen
     * displays.
     */
    private fun <T : ViewModel> model(type: Class<T>) = ViewModelProvider(shown())[type]
    // A screen shown, once its view model has read the answer kept so far (which it shows).
    private fun shownAndRead(screen: Class<*>) = settleUntil { screen.isInstance(shown()) }.also { Thread.sleep(300); settleUntil { true } }

    /** The loan of [amount] asked for from the home page's loans recommendation (its purpose picked on its own screen), on to about you with its answers and the years at the address' [yearsRow] picked. */
    private fun openAboutYou(yearsRow: Int, amount: String = "5000") {
        // startSignedIn gives the activity and its nav host.
        val (activity, navHost) = startSignedIn()
        host = navHost
        // The home page's loans recommendation (HomeFragment.navigateToLoans).
        val link = DeepLinkActions.LOANS
        // The deep link is built as a task stack, and its last intent, the one for the
        // destination, is handed to the nav controller. The home page recommendation is passed as
        // the origin.
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action)
            .setArguments(LoanRequestDetailsFragmentArgs(origin = LoanEventOrigin.HOME_PAGE_RECOMMENDATION).toBundle())
            .createTaskStackBuilder().intents.last())
        settleUntil { shown() is LoanRequestDetailsFragment }
        // Amount and term go straight to the details model. THREE_YEARS is the 36 months the
        // offers are priced over.
        model(LoanRequestDetailsViewModel::class.java).run {
            onLoanAmountChange(amount)
            onLoanTermSelected(LoanTerm.THREE_YEARS)
        }
        // The purpose is picked on its own screen; Choose with none picked shows its error there.
        view(R.id.pmr_loan_intro_purpose).performClick()
        // Purpose rows are tagged with their enum name, so finding the home improvements row means
        // the list is bound.
        settleUntil { (shown() as? LoanPurposeFragment)?.view?.findViewWithTag<View>(LoanPurpose.HOME_IMPROVEMENTS.name) != null }
        // Choose is clicked with nothing picked.
        view(R.id.mb_choose).performClick()
        // The error is searched for across the whole window rather than in the fragment's view, as
        // text equal to the purpose error string.
        settleUntil { activity.window.decorView.texts().any { it.text == activity.getString(R.string.loanPurposeErrorKey) } }
        // Choose must not have left the purpose screen.
        assertTrue(shown() is LoanPurposeFragment)
        shown().requireView().findViewWithTag<View>(LoanPurpose.HOME_IMPROVEMENTS.name).findViewById<View>(R.id.rb_menu).performClick()
        // The radio inside the tagged row is clicked, and the purpose screen's model must hold
        // that purpose before Choose is clicked again.
        settleUntil { (shown() as LoanPurposeFragment).loanPurposeViewModel.state.value?.purpose == LoanPurpose.HOME_IMPROVEMENTS }
        view(R.id.mb_choose).performClick()
        // Back on the details screen, its own model must now hold the purpose passed back from the
        // purpose screen.
        settleUntil { shown() is LoanRequestDetailsFragment && model(LoanRequestDetailsViewModel::class.java).state.value?.purpose == LoanPurpose.HOME_IMPROVEMENTS }
        view(R.id.mb_loan_intro_continue).performClick()

        // About you: the years at the address are picked on their own screen.
        settleUntil { shown() is LoanRequestAboutYouFragment }
        // Title, dependants and residential status are set on the model instead of through their
        // pickers.
        model(LoanRequestAboutYouViewModel::class.java).run {
            onTitleSelected(Title.MS)
            onNumberOfDependantsSelected(NumberOfDependants.ZERO)
            onResidentialStatusSelected(ResidentialStatus.RENTING_FURNISHED)
        }
        (view(R.id.et_mobile_phone_number) as EditText).setText("07700900123")
        (view(R.id.et_rent_amount) as EditText).setText("750")
        view(R.id.pmr_years_at_residence).performClick()
        // The years screen must be shown and settled before a row is clicked.
        shownAndRead(LoanYearsAtResidenceFragment::class.java)
        // yearsRow is the id of the row whose radio is clicked. Done then returns to about you for
        // three years or more, or moves on to the address history for less than three.
        view(yearsRow).findViewById<View>(R.id.rb_menu).performClick()
        view(R.id.mb_done).performClick()
    }

    /** About you (three years or more at the address) done, then an income of 42000 and its employment, and the loan requested. */
    private fun requestTheLoan() {
        // A precondition: about you must hold three years or more, as openAboutYou leaves it when
        // given that row.
        settleUntil { shown() is LoanRequestAboutYouFragment && model(LoanRequestAboutYouViewModel::class.java).state.value?.yearsAtAddress == YearsAtAddress.THREE_OR_MORE }
        view(R.id.mb_continue).performClick()

        // Employment: the status, the employer and its industry.
        settleUntil { shown() is LoanRequestYourIncomeFragment }
        // The income is given to the model as text.
        model(LoanRequestYourIncomeViewModel::class.java).onIncomeChanged("42000")
        view(R.id.pmr_employment_status).performClick()
        shownAndRead(LoanEmploymentStatusFragment::class.java)
        // FULL_TIME is set on the status model, and Done then leads to the employer screen.
        model(LoanEmploymentStatusViewModel::class.java).onEmploymentStatusSelected(EmploymentStatus.FULL_TIME)
        view(R.id.mb_done).performClick()
        settleUntil { shown() is LoanEmployerFragment }
        (view(R.id.et_employer_name) as EditText).setText("Example Works")
        view(R.id.pmr_employment_industry).performClick()
        shownAndRead(LoanEmploymentIndustryFragment::class.java)
        // Construction is set on the industry model. Done returns to the employer screen, whose
        // own model must then hold it.
        model(LoanEmploymentIndustryViewModel::class.java).onEmploymentIndustrySelected(EmploymentIndustry.CONSTRUCTION)
        view(R.id.mb_done).performClick()
        settleUntil { shown() is LoanEmployerFragment && model(LoanEmployerViewModel::class.java).state.value?.employmentIndustry == EmploymentIndustry.CONSTRUCTION }
        // Done on the employer screen returns to income, whose model must hold the employer name
        // that was typed.
        view(R.id.mb_done).performClick()
        settleUntil { shown() is LoanRequestYourIncomeFragment && model(LoanRequestYourIncomeViewModel::class.java).state.value?.employerName == "Example Works" }
        // The last Done requests the loan; the callers then wait for results or for no results.
        view(R.id.mb_done).performClick()
    }

    /**
     * Null unless the results screen is shown, so the waits can count rows with ?: 0 while other
     * screens are up.
     */
    private fun offers() = (shown() as? LoanResultsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_loan_results)

    @Test
    fun theLoanAskedForIsOfferedByTheLendersForTheIncomeAndAnOfferTaken() {
        openAboutYou(R.id.pmr_three_years_or_more)
        requestTheLoan()

        // The offers: each lender that lends 5000 over 36 months to an income of 42000, at its own APR.
        settleUntil { (offers()?.childCount ?: 0) == 2 }
        // Every text in the offer list. The two monthly amounts for 5000 over 36 months must be
        // among them.
        val monthly = offers()!!.texts().map { it.text.toString() }
        assertTrue(monthly.toString(), monthly.containsAll(listOf("£154.16", "£168.23")))
        // The first offer is opened.
        offers()!!.getChildAt(0).findViewById<View>(R.id.mb_view_this_deal).performClick()
        settleUntil { shown() is LoanQuoteDetailsFragment }
        // The offer reaches the details screen in its arguments; the first offer is Northgate
        // Lending at an APR of 6.9.
        val quote = LoanQuoteDetailsFragmentArgs.fromBundle(shown().requireArguments()).loanRecommendedQuote
        assertTrue(quote.provider, quote.provider == "Northgate Lending" && quote.apr == 6.9)
        view(R.id.mb_continue).performClick()
        // Continue must lead to a switch for that quote's id, polled from the backend until it
        // appears.
        settleUntil { http("GET", "/v1/switches").contains("\"quote_id\":\"${quote.id}\"") }
        assertTrue(http("GET", "/v1/switches").contains("\"quote_id\":\"${quote.id}\""))
    }

    @Test
    fun aLoanTheLendersDoNotOfferForTheIncomeShowsNoResultsAndASmallerOneFromItsPreferencesIsOffered() {
        // No lender lends 30000 to an income of 42000.
        openAboutYou(R.id.pmr_three_years_or_more, amount = "30000")
        requestTheLoan()
        // 30000 gets no offers, so the no results screen comes up.
        settleUntil { shown() is LoanNoResultsFragment }
        view(R.id.pmb_change_your_preferences).performClick()
        // The preferences show the loan asked for; with a smaller amount, the lenders offer it.
        settleUntil { shown() is LoanPreferencesFragment && (view(R.id.et_preferences_amount) as EditText).text.toString() == "30000.0" }
        (view(R.id.et_preferences_amount) as EditText).setText("5000")
        // Done with 5000 gives the same two offers as in the first test.
        view(R.id.mb_done).performClick()
        settleUntil { (offers()?.childCount ?: 0) == 2 }
        assertTrue(offers()!!.texts().map { it.text.toString() }.containsAll(listOf("£154.16", "£168.23")))
    }

    @Test
    fun lessThanThreeYearsAtTheAddressAsksForThePreviousAddressAndBothDatesBeforeAboutYouGoesOn() {
        // With less than three years, Done on the years screen goes to the address history instead
        // of back to about you.
        openAboutYou(R.id.pmr_less_than_three_years)

        // The address history: the previous address typed on its own screen is kept and shown on its row.
        settleUntil { shown() is LoanAddressHistoryFragment }
        view(R.id.pmr_previous_address).performClick()
        settleUntil { shown() is LoanPreviousAddressFragment }
        (view(R.id.et_postcode) as EditText).setText("M1 1AE")
        (view(R.id.et_your_address) as EditText).setText("2 Example Street")
        (view(R.id.et_city) as EditText).setText("Manchester")
        // Done on the previous address screen passes the address back to the history's model.
        view(R.id.pmb_done).performClick()
        settleUntil { shown() is LoanAddressHistoryFragment && model(LoanAddressHistoryViewModel::class.java).state.value?.address != null }
        // The three fields are joined one per line as street, city, postcode, not in the order
        // they were typed, where the postcode came first.
        assertEquals("2 Example Street\nManchester\nM1 1AE", model(LoanAddressHistoryViewModel::class.java).state.value?.address)

        // Without the dates moved in and out, Done stays on the history.
        view(R.id.mb_done).performClick()
        // The condition holds at once, so there is no wait for a screen that shouldn't appear, and
        // the check below reads whatever the click left shown.
        settleUntil { true }
        assertTrue(shown() is LoanAddressHistoryFragment)
        model(LoanAddressHistoryViewModel::class.java).run {
            // The moved-out date is later than the moved-in date; both are given as milliseconds
            // since the epoch.
            onMovedInSelected(Date(1_500_000_000_000))
            onMovedOutSelected(Date(1_650_000_000_000))
        }
        // With both dates set, Done leaves the history, and about you must hold less than three
        // years.
        view(R.id.mb_done).performClick()
        settleUntil { shown() is LoanRequestAboutYouFragment && model(LoanRequestAboutYouViewModel::class.java).state.value?.yearsAtAddress == YearsAtAddress.LESS_THAN_THREE }
        assertEquals(YearsAtAddress.LESS_THAN_THREE, model(LoanRequestAboutYouViewModel::class.java).state.value?.yearsAtAddress)
    }
}
