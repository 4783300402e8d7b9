/*
 * Exercises budget control from intro to pause, covering overview, allowance editing, transaction
 * exclusion, regulars, setup from get started, the plan upsell, pocket withdrawals and more info.
 * Private helpers each start the signed-in app and walk to a fixed point, returning the nav host
 * plus whatever the test needs next, so tests continue from there. Budgets and pockets are created
 * directly through use cases taken from Koin's GlobalContext and run with runBlocking, skipping
 * the setup screens. Results are read both from view models or views and from backend responses
 * fetched with http. The backend is shared between tests, so one test puts back the change it
 * makes.
 */
package com.renterio.app.features.budgetcontrol

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkBuilder
import androidx.viewpager2.widget.ViewPager2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlPocketUseCase
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlAllowancesEditFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlDepositInterstitialFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlDepositSuccessFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlErrorStatesFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlExcludeTransactionFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlGetStartedFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlIntroFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlMonthlyBudgetFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlOtherExpensesFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlOneOffSuccessFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlOverviewFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlOverviewSectionFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlPauseAndWithdrawFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlPauseSuccessFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlPocketConfirmationFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlPocketFragment
import com.renterio.app.features.savings.view.fragments.MoreAccountInfoFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlRegularExpensesFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlRegularExpensesSuccessFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlSalaryPaymentsFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlSettingsFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlTrackerSectionFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlTransactionFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlTransferOverviewFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlTransferOverviewFragmentArgs
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlWithdrawConfirmationFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlWithdrawIntroFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlWithdrawRecalculationFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlWithdrawSuccessFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlWithdrawTooLowFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlWeeklyAllowanceFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlYourIncomeFragment
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlYourRegularsFragment
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlAllowanceEditEffect
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlAllowancesEditViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOverviewSectionViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOverviewViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPauseAndWithdrawViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPocketConfirmationViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlSettingsViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlTrackerSectionViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlTransactionViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlTransferOverviewViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWeeklyAllowanceViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlYourIncomeViewModel
import com.renterio.app.features.depositwithdraw.view.fragments.withdraw.WithdrawAccountFragment
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.savings.view.fragments.InterestAccountInfoFragment
import com.renterio.app.features.savings.view.fragments.InterestTermsFragment
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragment
import com.renterio.app.features.subscription.view.fragments.StartSubscriptionFragment
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragmentArgs
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.openTab
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.texts
import com.renterio.core.Either
import com.renterio.regulars_impl.ui.fragments.EditRegularFragment
import com.renterio.regulars_impl.ui.fragments.RegularFragment
import com.renterio.regulars_impl.ui.viewmodels.EditRegularViewModel
import com.renterio.app.stopApp
import com.renterio.spend.ui.fragments.SpendFragment
import com.renterio.utilities.Amount
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BudgetControlTest {

    @After
    fun tearDown() = stopApp()

    /**
     * Opens the budget control graph from the spend tab and checks that its intro pager moves one
     * page on the call-to-action.
     */
    @Test
    fun theIntroPagesOnWithItsButton() {
        val (activity, host) = startSignedIn("spending_tab")
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }
        host.navController.navigate(R.id.nav_graph_budget_control)
        settleUntil { (shown() as? BudgetControlIntroFragment)?.view != null }
        val pager = shown()!!.requireView().findViewById<ViewPager2>(R.id.vp_switching_intro)
        // The intro pager is expected to have nine pages once its adapter is set.
        settleUntil { pager.adapter?.itemCount == 9 }
        shown()!!.requireView().findViewById<View>(R.id.mb_cta).performClick()
        // One tap moves the pager from page 0 to page 1, and the button's label then reads Next.
        settleUntil { pager.currentItem == 1 }
        assertEquals("Next", shown()!!.requireView().findViewById<TextView>(R.id.mb_cta).text.toString())
    }

    /** A budget of 400 set (and its pocket [withPocket]), then its overview opened from the deposit success screen's Done. */
    private fun openOverview(withPocket: Boolean = false): Pair<NavHostFragment, Fragment> {
        // Every budget control test that needs an existing budget starts through here; the spend
        // tab is opened first so the graph's host is in place.
        val (activity, host) = startSignedIn("spending_tab")
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }
        // Creates a budget of 400 straight through the use case; its result is not checked here.
        runBlocking { GlobalContext.get().get<PutBudgetControlUseCase>().run(Amount(400.0)) }
        // The pocket is created only when asked, after the budget exists; the withdraw and more
        // info tests rely on it.
        if (withPocket) runBlocking { GlobalContext.get().get<PutBudgetControlPocketUseCase>().run() }
        val link = DeepLinkActions.BUDGET_CONTROL_DEPOSIT_SUCCESS
        // Jumps straight to the deposit success screen by deep link instead of walking the setup
        // flow.
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        settleUntil { (shown() as? BudgetControlDepositSuccessFragment)?.view != null }
        // Done on the success screen leads to the overview.
        shown()!!.requireView().findViewById<View>(R.id.pmb_done).performClick()
        settleUntil { shown() is BudgetControlOverviewFragment }
        // Returns the overview fragment itself, so callers can search its child fragment manager
        // for the section and tracker pages.
        return host to shown()!!
    }

    @Test
    fun theOverviewLeavesTheBudgetLessTheSpendingThenTheBudgetIsPausedAndWithdrawn() {
        val (host, overview) = openOverview()
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // The overview's sections are child fragments of the overview; the section has to be
        // created and have a view before its view model is used.
        settleUntil { overview.childFragmentManager.fragments.any { it is BudgetControlOverviewSectionFragment && it.view != null } }
        val section = ViewModelProvider(overview.childFragmentManager.fragments.first { it is BudgetControlOverviewSectionFragment })[BudgetControlOverviewSectionViewModel::class.java]
        // Once loaded, leftFor is expected to be 400 - 42.25 = 357.75, compared with a 0.001
        // tolerance because amounts are doubles.
        settleUntil { section.budgetControlOverviewSectionView.value != null }
        // The stub's three card transactions come to 42.25.
        assertEquals(357.75, section.budgetControlOverviewSectionView.value!!.spendingData.leftFor.amount.amount, 0.001)

        // Settings, pause and withdraw are reached by calling the view models' click handlers
        // rather than tapping views.
        ViewModelProvider(overview)[BudgetControlOverviewViewModel::class.java].onSettingsClicked()
        settleUntil { shown() is BudgetControlSettingsFragment }
        ViewModelProvider(shown()!!)[BudgetControlSettingsViewModel::class.java].onPauseAndWithdrawalClicked()
        settleUntil { shown() is BudgetControlPauseAndWithdrawFragment }
        ViewModelProvider(shown()!!)[BudgetControlPauseAndWithdrawViewModel::class.java].onPauseAndWithdrawClicked()
        settleUntil { shown() is BudgetControlPauseSuccessFragment }
        // The backend's budget control status has to read paused after the pause-and-withdraw
        // step.
        assertTrue(http("GET", "/v1/budget_control/status").contains("\"status\":\"paused\""))
    }

    /** The overview's weekly allowances (a budget of 400: four weeks of £100) opened in their editor by the edit link. */
    private fun openAllowancesEdit(): Pair<NavHostFragment, () -> Fragment?> {
        // Builds on openOverview's budget of 400, which the backend splits into four weekly
        // allowances of 100.00.
        val (host, overview) = openOverview()
        // Looked up again on each call, because returning from the editor gives the overview a new
        // view and section.
        fun section() = overview.childFragmentManager.fragments.firstOrNull { it is BudgetControlOverviewSectionFragment && it.view != null }
        settleUntil { section()?.let { ViewModelProvider(it)[BudgetControlOverviewSectionViewModel::class.java].budgetControlOverviewSectionView.value } != null }
        // The edit weekly allowances link opens the allowance editor.
        section()!!.requireView().findViewById<View>(R.id.tv_edit_weekly_allowances).performClick()
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? BudgetControlAllowancesEditFragment)?.view != null }
        // The section lookup is returned as a function reference, so callers find the section
        // shown after navigating back rather than the old one.
        return host to ::section
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    /**
     * findViewHolderForAdapterPosition returns null for rows not yet laid out, which is why
     * callers wait on row(i) != null before clicking in it.
     */
    private fun Fragment.row(i: Int) = requireView().findViewById<RecyclerView>(R.id.rv_splitter).findViewHolderForAdapterPosition(i)?.itemView

    /** The amounts of the backend's weekly allowances, in order. */
    private fun allowances() = Regex("\"id\":\"instalment-\\d\",\"start_date\":\"[^\"]*\",\"end_date\":\"[^\"]*\",\"amount\":\\{\"amount\":\"([\\d.]+)\"")
        .findAll(http("GET", "/v1/budget_control/overview")).map { it.groupValues[1] }.toList()

    @Test
    fun fiveMovedFromTheFirstWeeksAllowanceToTheSecondIsKeptAndShownByTheOverview() {
        // The second value is the section lookup function, used after going back to the overview.
        val (host, section) = openAllowancesEdit()
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // The 5 taken from the first week is left over until it is given to the second.
        settleUntil { shown()!!.row(1) != null }
        // Week 1 goes from 100 to 95, leaving £5.00 not yet given to any week.
        shown()!!.row(0)!!.findViewById<View>(R.id.fl_minus).performClick()
        settleUntil { shown()!!.text(R.id.tv_remaining_amount) == "£5.00" && shown()!!.row(1) != null }
        // Week 2 goes from 100 to 105, so the remaining amount returns to £0.00 and the edit can
        // be saved.
        shown()!!.row(1)!!.findViewById<View>(R.id.fl_plus).performClick()
        settleUntil { shown()!!.text(R.id.tv_remaining_amount) == "£0.00" && shown()!!.row(1) != null }
        shown()!!.requireView().findViewById<View>(R.id.pmb_save).performClick()
        // The backend's allowances, in order, have to become 95, 105, 100 and 100.
        settleUntil { allowances() == listOf("95.00", "105.00", "100.00", "100.00") }
        assertEquals(listOf("95.00", "105.00", "100.00", "100.00"), allowances())

        // Back from the saved allowances, the overview lists them as the backend keeps them.
        ViewModelProvider(shown()!!)[BudgetControlAllowancesEditViewModel::class.java].onBackClicked()
        // Reads the new amount of each bound row of the overview's allowance list; unbound rows
        // are skipped by mapNotNull, so the list may be short until layout finishes.
        fun listed() = section()?.requireView()?.findViewById<RecyclerView>(R.id.rv_allowances)?.let { rv ->
            (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_new_amount)?.text?.toString() }
        }.orEmpty()
        // The overview's new view lists its model's allowances at once; the backend's come with its fetch, made again.
        settleUntil { shown() is BudgetControlOverviewFragment && listed() == listOf("£95.00", "£105.00", "£100.00", "£100.00") }
        assertEquals(listOf("£95.00", "£105.00", "£100.00", "£100.00"), listed())
    }

    @Test
    fun allowancesThatLeaveMoneyOverAreNotSaved() {
        val (host, _) = openAllowancesEdit()
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        settleUntil { shown()!!.row(0) != null }
        // Only the first week is reduced, leaving £5.00 over with nothing to take it.
        shown()!!.row(0)!!.findViewById<View>(R.id.fl_minus).performClick()
        settleUntil { shown()!!.text(R.id.tv_remaining_amount) == "£5.00" }
        shown()!!.requireView().findViewById<View>(R.id.pmb_save).performClick()
        // Taken after Save is tapped, so it is the editor's view model as the save is handled.
        val editor = ViewModelProvider(shown()!!)[BudgetControlAllowancesEditViewModel::class.java]
        // With money left over, the save is refused and the PercentageRemaining effect is posted
        // instead.
        settleUntil { editor.viewEffect.value == BudgetControlAllowanceEditEffect.PercentageRemaining }
        assertEquals(BudgetControlAllowanceEditEffect.PercentageRemaining, editor.viewEffect.value)
        // The backend's allowances stay at four of 100.00, so nothing was saved.
        assertEquals(listOf("100.00", "100.00", "100.00", "100.00"), allowances())
    }

    /** The first transaction of the overview's tracker tapped and excluded for the [reason] row's reason. */
    private fun excludeTheFirstTransaction(reason: Int): Pair<NavHostFragment, String> {
        val (host, overview) = openOverview()
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // Switches the overview's pager to page 1 without animation so the tracker section is
        // created.
        overview.requireView().findViewById<ViewPager2>(R.id.vp_budget_control_overview).setCurrentItem(1, false)
        // Null until the tracker section exists with a view; otherwise it is that section's view
        // model.
        fun tracker() = overview.childFragmentManager.fragments.firstOrNull { it is BudgetControlTrackerSectionFragment && it.view != null }
            ?.let { ViewModelProvider(it)[BudgetControlTrackerSectionViewModel::class.java] }
        settleUntil { tracker()?.budgetControlTrackerView?.value != null }
        // Calls the tracker's click handler with its first listed transaction rather than tapping
        // a row.
        tracker()!!.onTransactionClicked(tracker()!!.budgetControlTrackerView.value!!.transactions.first())
        settleUntil { shown() is BudgetControlTransactionFragment }
        // The transaction is captured now, while its screen is on top, so its id can be returned
        // after moving on.
        val excluded = ViewModelProvider(shown()!!)[BudgetControlTransactionViewModel::class.java].transaction
        // pmb_switch opens the exclusion reasons.
        shown()!!.requireView().findViewById<View>(R.id.pmb_switch).performClick()
        settleUntil { shown() is BudgetControlExcludeTransactionFragment }
        // The reason row passed in is clicked; what follows depends on which reason it is.
        shown()!!.requireView().findViewById<View>(reason).performClick()
        // Returns the id of the excluded transaction for checks against the backend.
        return host to excluded.id
    }

    @Test
    fun aTransactionExcludedAsOneOffLeavesTheBudgetsTransactions() {
        val (host, excluded) = excludeTheFirstTransaction(R.id.pmr_one_off)
        // The one-off reason leads to its own success screen.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is BudgetControlOneOffSuccessFragment }
        // The backend's budget transactions after the exclusion.
        val left = http("GET", "/v1/budget_control/transactions")
        // The excluded id must be gone, and exactly two of the three ids tx-1, tx-2 and tx-3 must
        // remain.
        assertTrue(excluded !in left && listOf("tx-1", "tx-2", "tx-3").count { it in left } == 2)
        // The stub is shared by the tests: the transaction counts again for the next one.
        http("PUT", "/v1/budget_control/transactions/mark", """{"transaction_id":"$excluded","type":"included"}""")
    }

    @Test
    fun aTransactionExcludedAsARegularExpenseIsLinkedToTheRegularTapped() {
        val (host, _) = excludeTheFirstTransaction(R.id.pmr_regular_expense)
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // The regular expense reason leads to the list of regulars to link the transaction to.
        settleUntil { shown() is BudgetControlRegularExpensesFragment }
        val regulars = shown()!!.requireView().findViewById<RecyclerView>(R.id.rv_regulars)
        // childCount counts only attached rows, so waiting for it to be above zero means at least
        // one regular is laid out.
        settleUntil { regulars.childCount > 0 }
        // The backend's regulars are listed; the first one is linked.
        val backend = http("GET", "/v1/regulars")
        // At least one text in the list appears as a label in the backend's regulars JSON.
        assertTrue(regulars.texts().any { "\"label\":\"${it.text}\"" in backend })
        // Tapping the first regular links the transaction to it and leads to the success screen.
        regulars.getChildAt(0).performClick()
        settleUntil { shown() is BudgetControlRegularExpensesSuccessFragment }
        assertTrue(shown() is BudgetControlRegularExpensesSuccessFragment)
    }

    @Test
    fun aTransactionExcludedAsARegularExpenseOffersToCreateANewRegular() {
        val (host, _) = excludeTheFirstTransaction(R.id.pmr_regular_expense)
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // Null unless the regular expenses screen is on top; the create-new card may exist but
        // stay hidden until it is shown.
        fun create() = (shown() as? BudgetControlRegularExpensesFragment)?.view?.findViewById<View>(R.id.pccv_create_new_regular)
        settleUntil { create()?.visibility == View.VISIBLE }
        // Create new regular: the edit regular screen, for a new regular (nothing to delete).
        create()!!.performClick()
        fun edit() = (shown() as? EditRegularFragment)?.let { ViewModelProvider(it)[EditRegularViewModel::class.java] }
        // canDelete is false for a regular that has not been saved yet.
        settleUntil { edit()?.state?.value?.canDelete == false }
        assertEquals(false, edit()?.state?.value?.canDelete)
    }

    /** Budget control's get started, through the user's income of 2400, to your regulars. */
    private fun openYourRegulars(): NavHostFragment {
        // The budget_control_access name is passed here; the upsell test below starts without it
        // and is sent to the plans instead.
        val (activity, host) = startSignedIn("spending_tab", "budget_control_access")
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // Clicks a view of whatever fragment is on top when it is called.
        fun click(id: Int) = shown()!!.requireView().findViewById<View>(id).performClick()
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }
        val link = DeepLinkActions.BUDGET_CONTROL_GET_STARTED
        // Starts at the get started screen by deep link, as openOverview does for deposit success.
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        settleUntil { (shown() as? BudgetControlGetStartedFragment)?.view != null }
        // Get started leads to the salary screen.
        click(R.id.pmb_get_started)
        // The salary account (the user has linked none: Continue goes on), then its amount.
        settleUntil { (shown() as? BudgetControlSalaryPaymentsFragment)?.view != null }
        // With no salary account linked, Continue goes straight on to the income amount.
        click(R.id.pmb_continue)
        // Waits until the income view model holds an amount before the field is set.
        settleUntil { (shown() as? BudgetControlYourIncomeFragment)?.let { ViewModelProvider(it)[BudgetControlYourIncomeViewModel::class.java].amountLiveData.value } != null }
        // The user's income of 2400 is entered, then Continue leads to the regulars.
        shown()!!.requireView().findViewById<EditText>(R.id.et_income_amount).setText("2400")
        click(R.id.pmb_continue)
        settleUntil { (shown() as? BudgetControlYourRegularsFragment)?.view != null }
        return host
    }

    /** The rows of your regulars' list (with their titles), once the backend's regulars are listed. */
    private fun Fragment.regularRows(): List<View> {
        // Waits for attached rows and returns only those laid out, not every adapter item.
        val rows = requireView().findViewById<RecyclerView>(R.id.rv_regulars)
        settleUntil { rows.childCount > 0 }
        return (0 until rows.childCount).map { rows.getChildAt(it) }
    }

    @Test
    fun aRegularTappedInYourRegularsShowsItsDetails() {
        val host = openYourRegulars()
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // Finds the laid-out row with a text of exactly "Netflix" and opens it.
        shown()!!.regularRows().first { row -> row.texts().any { it.text.toString() == "Netflix" } }.performClick()
        // Waits until the regular's screen has filled in its title.
        settleUntil { (shown() as? RegularFragment)?.view?.findViewById<TextView>(R.id.tv_title)?.text?.isNotEmpty() == true }
        assertEquals("Netflix", shown()!!.text(R.id.tv_title))
        // The amount is shown as the screen formats it.
        assertEquals("£10.99", shown()!!.text(R.id.tv_amount))
    }

    @Test
    fun aRegularAddedFromYourRegularsIsSavedAndListedThere() {
        val host = openYourRegulars()
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // Add regulars opens the edit screen for a new regular.
        shown()!!.requireView().findViewById<View>(R.id.pmb_add_regulars).performClick()
        fun edit() = (shown() as? EditRegularFragment)?.let { ViewModelProvider(it)[EditRegularViewModel::class.java] }
        // canDelete false marks the editor as being for a new regular, so it is ready to take
        // input.
        settleUntil { edit()?.state?.value?.canDelete == false }
        // Name and amount are sent through the state's action callbacks, the amount as text, then
        // Done saves.
        edit()!!.state.value.actions.onNameUpdated("Gym")
        edit()!!.state.value.actions.onAmountUpdated("30")
        edit()!!.state.value.clickEvents.buttonEvents.onDoneEditClicked()
        // Back on your regulars, which fetches them again: the new one is listed beside the backend's three.
        fun listed() = (shown() as? BudgetControlYourRegularsFragment)?.view?.findViewById<View>(R.id.rv_regulars)?.texts().orEmpty().map { it.text.toString() }
        // Back on your regulars, the list is polled until the new name appears.
        settleUntil { "Gym" in listed() }
        // Four rows: the backend's three plus the new Gym.
        assertEquals(4, shown()!!.regularRows().size)
        // The new regular has to be kept by the backend as well.
        assertTrue(http("GET", "/v1/regulars").contains("\"label\":\"Gym\""))
    }

    @Test
    fun settingUpFromGetStartedGivesTheMonthlyBudgetAndWeeklyAllowancesOfTheUsersAmountsAndConfirmsTheBudgetPocket() {
        val host = openYourRegulars()
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        fun click(id: Int) = shown()!!.requireView().findViewById<View>(id).performClick()
        // The 2400 entered in openYourRegulars has been kept as the user's income.
        assertTrue(http("GET", "/v1/income").contains("\"amount\":\"2400.00\""))
        click(R.id.pmb_continue)
        settleUntil { (shown() as? BudgetControlOtherExpensesFragment)?.view != null }
        // A one-off amount of 600 is entered on the other expenses screen.
        shown()!!.requireView().findViewById<EditText>(R.id.et_one_off_amount).setText("600")
        click(R.id.pmb_continue)

        // The budget that the backend worked out, and its weekly allowances, which add up to it.
        fun text(id: Int) = shown()?.view?.findViewById<TextView>(id)?.text?.toString().orEmpty()
        // The monthly budget has to be shown before its text is read.
        settleUntil { shown() is BudgetControlMonthlyBudgetFragment && text(R.id.tv_amount_value).isNotEmpty() }
        // With the amounts entered, the monthly budget shown is expected to read £600.00.
        assertEquals("£600.00", text(R.id.tv_amount_value))
        click(R.id.pmb_continue)
        settleUntil { (shown() as? BudgetControlWeeklyAllowanceFragment)?.let { ViewModelProvider(it)[BudgetControlWeeklyAllowanceViewModel::class.java].weeklyAllowancesView.value } != null }
        // The weekly instalments of the worked-out budget.
        val weeks = ViewModelProvider(shown()!!)[BudgetControlWeeklyAllowanceViewModel::class.java].weeklyAllowancesView.value!!.instalments
        // The instalments have to add up to 600, within 0.05 so that a few pence of difference in
        // the split is allowed.
        assertEquals(600.0, weeks.sumOf { it.instalment.amount.amount }, 0.05)
        click(R.id.pmb_continue)
        settleUntil { (shown() as? BudgetControlTransferOverviewFragment)?.let { ViewModelProvider(it)[BudgetControlTransferOverviewViewModel::class.java].transferOverviewView.value } != null }
        // Kept to compare with the pocket's amount on the confirmation screen.
        val toTransfer = ViewModelProvider(shown()!!)[BudgetControlTransferOverviewViewModel::class.java].transferOverviewView.value!!.budgetToBeTransferred

        // With budget control access, the budget pocket's interest summary and terms, then its confirmation.
        click(R.id.pmb_continue)
        // With access, Continue leads to the pocket's interest info, whose button has to be
        // enabled before it is tapped.
        settleUntil { (shown() as? InterestAccountInfoFragment)?.view?.findViewById<View>(R.id.mb_continue)?.isEnabled == true }
        click(R.id.mb_continue)
        // The terms enable their button on a draw, which comes only as the clock moves on.
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); (shown() as? InterestTermsFragment)?.view?.findViewById<View>(R.id.pmb_accept_continue)?.isEnabled == true }
        // Accepting the terms leads to the pocket's confirmation.
        click(R.id.pmb_accept_continue)
        // Null unless the confirmation screen is on top with a loaded pocket.
        fun pocket() = (shown() as? BudgetControlPocketConfirmationFragment)?.let { ViewModelProvider(it)[BudgetControlPocketConfirmationViewModel::class.java].pocket.value }
        settleUntil { pocket() != null }
        assertTrue(pocket()!!.isBudgetControl)
        // The pocket's amount has to equal the budget to be transferred from the transfer
        // overview.
        assertEquals(toTransfer.amount, pocket()!!.pocketAmount.amount, 0.001)
        // Starting the money movement leads to the deposit interstitial and activates budget
        // control.
        click(R.id.pmb_start_money_movement)
        settleUntil { shown() is BudgetControlDepositInterstitialFragment }
        assertTrue(shown() is BudgetControlDepositInterstitialFragment)
        // The backend's status has to read activated.
        assertTrue(http("GET", "/v1/budget_control/status").contains("\"status\":\"activated\""))
    }

    /**
     * Without budget control access, the transfer overview's Continue offers the plans (for budget control), not the
     * budget pocket's terms; the plan started from them goes on to those terms.
     */
    @Test
    fun withoutBudgetControlAccessTheTransferOverviewOffersThePlansWhoseStartLeadsToTheTerms() {
        val (activity, host) = startSignedIn("spending_tab")
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }
        // Creates a budget of 400 and unwraps it as Either.Right; a Left result ends the test with
        // a ClassCastException.
        val budget = (runBlocking { GlobalContext.get().get<PutBudgetControlUseCase>().run(Amount(400.0)) } as Either.Right<BudgetControl>).value
        // The budget control graph is opened first so that the transfer overview is reached inside
        // it.
        host.navController.navigate(R.id.nav_graph_budget_control)
        settleUntil { (shown() as? BudgetControlIntroFragment)?.view != null }
        // The transfer overview is given the created budget through its generated arguments class.
        host.navController.navigate(R.id.budgetControlTransferOverviewFragment, BudgetControlTransferOverviewFragmentArgs(budget).toBundle())
        settleUntil { (shown() as? BudgetControlTransferOverviewFragment)?.view != null }
        // Without budget control access, Continue offers the plans rather than the pocket's terms.
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { shown() is SubscriptionsOptionsFragment }
        // The plans screen's arguments have to name budget control as their source.
        assertEquals(SubscriptionUpsellSource.BUDGET_CONTROL, SubscriptionsOptionsFragmentArgs.fromBundle(shown()!!.requireArguments()).source)
        // Waits for the plan's button to have a label before tapping it.
        settleUntil { shown()?.view?.findViewById<TextView>(R.id.mb_continue)?.text?.isNotEmpty() == true }
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
        // Starting a plan goes through StartSubscriptionFragment; its action button is tapped once
        // labelled.
        settleUntil { shown() is StartSubscriptionFragment && shown()?.view?.findViewById<TextView>(R.id.pmb_action)?.text?.isNotEmpty() == true }
        shown()!!.requireView().findViewById<View>(R.id.pmb_action).performClick()
        // Checks the destination id and not just the fragment type, then requires the screen to
        // have a view.
        settleUntil { host.navController.currentDestination?.id == R.id.budgetControlInterestAccountInfoFragment && shown()?.view != null }
        // After the plan is started, the flow goes on to the pocket's interest info.
        assertTrue(shown() is InterestAccountInfoFragment)
    }

    /** [amount] asked to be withdrawn from the budget pocket (which holds 300 of a budget of 400), up to its confirmation's Continue. */
    private fun withdrawFromTheBudgetPocket(amount: String): NavHostFragment {
        // The budget of 400 is set up with its pocket, then a bank is linked for the withdrawal to
        // go to.
        val (host, overview) = openOverview(withPocket = true)
        linkABank()
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        fun click(id: Int) = shown()!!.requireView().findViewById<View>(id).performClick()
        settleUntil { overview.childFragmentManager.fragments.any { it is BudgetControlOverviewSectionFragment && it.view != null } }
        val section = overview.childFragmentManager.fragments.first { it is BudgetControlOverviewSectionFragment }
        settleUntil { ViewModelProvider(section)[BudgetControlOverviewSectionViewModel::class.java].pocket.value != null }
        // Tapping the pocket card on the overview section opens the pocket's screen.
        section.requireView().findViewById<View>(R.id.ppcv_pocket_card).performClick()
        // The budget pocket holds what is still to be moved out of the budget: 300 of the 400.
        settleUntil { shown() is BudgetControlPocketFragment && shown()!!.requireView().findViewById<TextView>(R.id.tv_account_title).text.isNotEmpty() }
        // 300 of the 400 is held in the pocket before any withdrawal.
        assertEquals("£300.00", shown()!!.requireView().findViewById<TextView>(R.id.tv_account_amount).text.toString())
        // Withdraw leads to the withdraw intro, where Yes goes on to the amount screen.
        click(R.id.pmb_withdraw)
        settleUntil { (shown() as? BudgetControlWithdrawIntroFragment)?.view != null }
        click(R.id.pmb_yes)
        // The amount screen is used only once its linked account caption is filled in.
        settleUntil { shown() is WithdrawAccountFragment && shown()!!.requireView().findViewById<TextView>(R.id.tv_linkedaccount_amount_info_caption).text.isNotEmpty() }
        // The amount asked for is typed as text, for example "60" or "300".
        shown()!!.requireView().findViewById<EditText>(R.id.tie_amount_text_input_layout).setText(amount)
        click(R.id.mb_continue)
        settleUntil { (shown() as? BudgetControlWithdrawConfirmationFragment)?.view != null }
        click(R.id.mb_continue)
        // Stops after the confirmation's Continue; the next screen depends on the amount, so each
        // test waits for its own.
        return host
    }

    @Test
    fun moneyWithdrawnFromTheBudgetPocketLeavesItAndItsAllowancesLower() {
        // 60 is below the pocket's 300, so the flow goes on to the recalculation screen.
        val host = withdrawFromTheBudgetPocket("60")
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        fun click(id: Int) = shown()!!.requireView().findViewById<View>(id).performClick()
        settleUntil { (shown() as? BudgetControlWithdrawRecalculationFragment)?.view != null }
        // Confirming the recalculation completes the withdrawal.
        click(R.id.mb_confirm_deposit)
        settleUntil { shown() is BudgetControlWithdrawSuccessFragment }
        // The pocket's available balance becomes 300 - 60 = 240.00.
        assertTrue(http("GET", "/v1/budget_control/pocket").contains("\"available_balance\":{\"amount\":\"240.00\""))
        // The overview's total becomes 400 - 60 = 340.00.
        assertTrue(http("GET", "/v1/budget_control/overview").contains("\"total_amount\":{\"amount\":\"340.00\""))
    }

    @Test
    fun withdrawingAllTheBudgetPocketIsTooLowForTheBudgetWhichIsPausedAndWithdrawnInstead() {
        // Withdrawing all 300 of the pocket leads to the too-low screen instead of the
        // recalculation.
        val host = withdrawFromTheBudgetPocket("300")
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // Too low: the pocket's balance is shown and nothing is withdrawn until the pause is confirmed.
        settleUntil { (shown() as? BudgetControlWithdrawTooLowFragment)?.view?.findViewById<TextView>(R.id.etv_pocket_balance_value)?.text?.isNotEmpty() == true }
        // The too-low screen shows the pocket's full balance.
        assertEquals("£300.00", shown()!!.text(R.id.etv_pocket_balance_value))
        // Nothing has been withdrawn yet: the balance still reads 300.00.
        assertTrue(http("GET", "/v1/budget_control/pocket").contains("\"available_balance\":{\"amount\":\"300.00\""))
        // Confirming pauses the budget and then withdraws.
        shown()!!.requireView().findViewById<View>(R.id.mb_confirm_deposit).performClick()
        settleUntil { shown() is BudgetControlWithdrawSuccessFragment }
        // The budget is paused, and the pocket's balance falls to 0.00 below.
        assertTrue(http("GET", "/v1/budget_control/status").contains("\"status\":\"paused\""))
        assertTrue(http("GET", "/v1/budget_control/pocket").contains("\"available_balance\":{\"amount\":\"0.00\""))
    }

    @Test
    fun aBudgetOfNothingIsTooLow() {
        // Goes through openYourRegulars to the other expenses screen, this time with a one-off
        // amount of 0.
        val host = openYourRegulars()
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { (shown() as? BudgetControlOtherExpensesFragment)?.view != null }
        shown()!!.requireView().findViewById<EditText>(R.id.et_one_off_amount).setText("0")
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        // An amount of 0 leads to the error states screen; the wait ends once its title is filled
        // in.
        settleUntil { (shown() as? BudgetControlErrorStatesFragment)?.view?.findViewById<TextView>(R.id.tv_error_title)?.text?.isNotEmpty() == true }
        assertEquals("Your budget is too low", shown()!!.text(R.id.tv_error_title))
        // The backend's status stays at setup_time, so no budget was made.
        assertTrue(http("GET", "/v1/budget_control/status").contains("\"status\":\"setup_time\""))
    }

    @Test
    fun theBudgetPocketsMoreInfoShowsItsNameAndBalance() {
        val (host, overview) = openOverview(withPocket = true)
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        settleUntil { overview.childFragmentManager.fragments.any { it is BudgetControlOverviewSectionFragment && it.view != null } }
        val section = overview.childFragmentManager.fragments.first { it is BudgetControlOverviewSectionFragment }
        settleUntil { ViewModelProvider(section)[BudgetControlOverviewSectionViewModel::class.java].pocket.value != null }
        section.requireView().findViewById<View>(R.id.ppcv_pocket_card).performClick()
        // The pocket's screen is used once its title is filled in; that title is read as the
        // pocket's name.
        settleUntil { shown() is BudgetControlPocketFragment && shown()!!.text(R.id.tv_account_title).isNotEmpty() }
        val name = shown()!!.text(R.id.tv_account_title)
        // More info opens the account info screen.
        shown()!!.requireView().findViewById<View>(R.id.pmb_more_info).performClick()
        fun rows() = (shown() as? MoreAccountInfoFragment)?.view?.findViewById<RecyclerView>(R.id.rv_info_items)
        // Waits until more than one info row is laid out.
        settleUntil { (rows()?.childCount ?: 0) > 1 }
        // The info screen's account name has to match the title shown on the pocket's screen.
        assertEquals(name, shown()!!.text(R.id.tv_account_name))
        val texts = mutableListOf<String>()
        // Collects every TextView's text in depth-first order, so a row's label comes before its
        // value.
        fun collect(v: View) { if (v is TextView) texts += v.text.toString(); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(rows()!!)
        // The text right after "Current balance" is expected to be the balance, £300.00; the
        // message lists all texts on failure.
        val balance = texts.indexOf("Current balance")
        assertTrue(texts.toString(), balance >= 0 && texts[balance + 1] == "£300.00")
    }
}
