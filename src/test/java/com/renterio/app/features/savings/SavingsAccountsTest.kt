/*
 * End-to-end Robolectric tests of savings pockets. Each test signs in with startSignedIn and
 * drives screens in the returned NavHostFragment through deep links, clicks, typed text and raw
 * touches. It then checks both the fragment shown and the stub backend's state, read as JSON text
 * through http(). Every step follows one pattern: shown() is the host's primary navigation
 * fragment, lookups safe-cast it so they give null while another screen is up, and settleUntil
 * polls until the wanted view exists before it is used. The helpers build on each other:
 * celebrateAReachedGoal seeds a met goal, editAProUsersReachedGoal goes on from it to the edit
 * screen, deleteFromTheEditScreen follows, and nameTheFirstDefault starts each new pocket.
 */
package com.renterio.app.features.savings

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlPocketUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlUseCase
import com.renterio.app.features.budgetcontrol.view.fragment.BudgetControlPocketFragment
import com.renterio.app.features.brain.view.fragment.SplitterFragment
import com.renterio.app.features.depositwithdraw.view.fragments.WithdrawDepositSuccessConfirmation
import com.renterio.app.features.depositwithdraw.view.fragments.deposit.CreateAccountDepositConfirmationFragment
import com.renterio.app.features.depositwithdraw.view.fragments.deposit.SelectDepositSourceAccountFragment
import com.renterio.app.features.depositwithdraw.view.fragments.withdraw.WithdrawAccountConfirmationFragment
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.view.fragments.AccountCreatedConfirmationFragment
import com.renterio.app.features.savings.view.fragments.AccountTypeSelectionListFragment
import com.renterio.app.features.savings.view.fragments.AccountsFragment
import com.renterio.app.features.savings.view.fragments.CreatePocketDepositFragment
import com.renterio.app.features.savings.view.fragments.CreatePocketDepositManualFragment
import com.renterio.app.features.savings.view.fragments.CreatePocketFragment
import com.renterio.app.features.savings.view.fragments.DefaultAccountsListFragment
import com.renterio.app.features.savings.view.fragments.DeleteAccountConfirmationFragment
import com.renterio.app.features.savings.view.fragments.DeleteAccountFragment
import com.renterio.app.features.savings.view.fragments.GoalCompleteEntranceFragment
import com.renterio.app.features.savings.view.fragments.GoalCompleteNextStepFragment
import com.renterio.app.features.savings.view.fragments.InterestAccountInfoFragment
import com.renterio.app.features.savings.view.fragments.InterestTermsFragment
import com.renterio.app.features.savings.view.viewmodel.AccountsViewModel
import com.renterio.app.features.savings.view.viewmodel.DefaultAccountsListViewModel
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.settleUntil
import com.renterio.app.settleUntilTheConfigHas
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.pockets.ui.details.PocketFragment
import com.renterio.pockets.ui.interest.InterestUpsellFragment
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
class SavingsAccountsTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aPocketThatReachedItsGoalIsCelebratedOnceFromTheAccountsListAndWithdrawnAsItsNextStep() {
        // startSignedIn gives the activity and its NavHostFragment, and every screen below is one
        // of the host's child fragments.
        val (activity, host) = startSignedIn()
        // shown() is read again on each call, so it follows every navigation.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val pocket = celebrateAReachedGoal(activity, host)
        // The first next step: withdraw the pocket into the primary one.
        fun withdraw() = (shown() as? GoalCompleteNextStepFragment)?.view?.findViewById<RecyclerView>(R.id.rv_goal_completed)?.findViewHolderForAdapterPosition(0)?.itemView
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the poll waits
        // for the list to bind, not just for the screen to appear.
        settleUntil { withdraw() != null }
        withdraw()!!.performClick()
        // amount() is empty while another screen is shown or the amount is still unset, so the
        // poll waits on the text itself.
        fun amount() = (shown() as? WithdrawAccountConfirmationFragment)?.view?.findViewById<TextView>(R.id.tv_confirm_amount)?.text?.toString().orEmpty()
        settleUntil { amount().isNotEmpty() }
        // £50.00 is the whole 50.00 that celebrateAReachedGoal deposited into the pocket.
        assertEquals("£50.00", amount())
        shown()!!.requireView().findViewById<View>(R.id.mb_confirm_deposit).performClick()
        settleUntil { (shown() as? WithdrawDepositSuccessConfirmation)?.view != null }
        shown()!!.requireView().findViewById<View>(R.id.mb_done).performClick()

        settleUntil { shown() is AccountsFragment }
        // The backend moved the pocket's money out; the goal is not celebrated again.
        assertTrue(Regex("\"id\":\"$pocket\".*?\"available_balance\":\\{\"amount\":\"0.00\"").containsMatchIn(http("GET", "/v3/accounts")))
        // getGoalCompleted is a suspend call, run here with runBlocking on the repository from
        // Koin. Right(true) means the repository has the pocket's goal marked completed, and the
        // list still being shown means no second celebration opened.
        val completed = runBlocking { GlobalContext.get().get<AccountRepository>().getGoalCompleted(pocket) }
        assertEquals(Either.Right(true), completed)
        assertTrue(shown() is AccountsFragment)
    }

    @Test
    fun theCreatePocketLinkCreatesAPocketFromADefaultWithItsNameAndGoalSplitsDepositsIntoItAndDepositsItsFirstShare() {
        val (activity, host) = startSignedIn()
        linkABank()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // ViewModelProvider on the fragment gives the view model held in that fragment's own
        // store. It is null while another screen is shown.
        fun defaults() = (shown() as? DefaultAccountsListFragment)?.let { ViewModelProvider(it)[DefaultAccountsListViewModel::class.java] }
        val link = DeepLinkActions.CREATE_POCKET
        // NavDeepLinkBuilder turns the link's graph and action into a task stack. Its last intent
        // is the one for the destination, and handleDeepLink navigates the existing host with it
        // instead of starting an activity.
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        settleUntil { defaults()?.defaultListLiveData?.value != null }
        // The recommended default is kept apart from the list, so "Rainy day" is not among the
        // other two.
        assertEquals("Rainy day", defaults()!!.recommendedLiveData.value?.title)
        assertEquals(listOf("Holiday", "New car"), defaults()!!.defaultListLiveData.value!!.map { it.title })

        // The user picks a default, names the pocket and sets their own goal; Continue creates it.
        nameTheFirstDefault(host, "Trip to Rome", "750")
        fun rows(id: Int) = (shown() as? SplitterFragment)?.view?.findViewById<RecyclerView>(id)
        // More than one splitter row means the new pocket sits beside at least one other. The
        // first action row must also be laid out before it is clicked.
        settleUntil { (rows(R.id.rv_splitter)?.adapter?.itemCount ?: 0) > 1 && rows(R.id.rv_splitter_actions)?.findViewHolderForAdapterPosition(0) != null }
        // The typed "750" reaches the backend as a goal of 750.00 on the pocket named Trip to
        // Rome.
        assertTrue(Regex("\"display_name\":\"Trip to Rome\".*?\"goal\":\\{\"amount\":\"750.00\"").containsMatchIn(http("GET", "/v3/accounts")))

        // Deposits split evenly between the pockets, the new one among them; then its first deposit,
        // offered as shares of its goal.
        rows(R.id.rv_splitter_actions)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
        fun firstDeposits() = (shown() as? CreatePocketDepositFragment)?.view?.texts()?.map { it.text.toString() }.orEmpty()
        settleUntil { "£7.50" in firstDeposits() }
        // Worked: with a goal of 750, the amounts £7.50, £15.00, £37.50 and £75.00 are 1%, 2%, 5%
        // and 10% of it.
        assertTrue(listOf("£7.50", "£15.00", "£37.50", "£75.00").all { it in firstDeposits() })
        // The regex takes the percentage written just before the target named Trip to Rome in the
        // splitter JSON. A value above 0 means deposits do reach the new pocket.
        val share = Regex("\"percentage\":(\\d+),\"target\":\\{\"name\":\"Trip to Rome\"").find(http("GET", "/v1/splitter"))!!.groupValues[1]
        assertTrue(share.toInt() > 0)

        // 10% of the goal from the linked bank, confirmed: it lands in the new pocket. Until the screen
        // has loaded the linked bank, the row tells of a broken mandate; the user taps it again.
        fun tenPercent() = (shown() as? CreatePocketDepositFragment)?.view?.findViewById<View>(R.id.pmr_10)
        fun sources() = (shown() as? SelectDepositSourceAccountFragment)?.view?.findViewById<RecyclerView>(R.id.rv_accounts)
        // The tap sits inside the poll, so it repeats every round. Once the source list is up,
        // tenPercent() is null and the safe call taps nothing. The wait ends when both sources are
        // laid out.
        settleUntil { tenPercent()?.performClick(); sources()?.adapter?.itemCount == 2 && sources()!!.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is taken as the linked bank that the deposit comes from.
        sources()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settleUntil { (shown() as? CreateAccountDepositConfirmationFragment)?.view != null }
        shown()!!.requireView().findViewById<View>(R.id.mb_confirm_deposit).performClick()
        settleUntil { shown() is AccountCreatedConfirmationFragment }
        // Worked: 10% of 750 is 75, and the new pocket's balance at the backend is 75.00.
        assertTrue(Regex("\"display_name\":\"Trip to Rome\".*?\"available_balance\":\\{\"amount\":\"75.00\"").containsMatchIn(http("GET", "/v3/accounts")))

        // Done goes back to the accounts list, which lists the new pocket.
        fun listed() = (shown() as? AccountsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_pockets)?.texts().orEmpty().map { it.text.toString() }
        // Done is clicked on every round while it can be found, until the accounts list shows a
        // row with the new pocket's name.
        settleUntil { shown()?.view?.findViewById<View>(R.id.btn_done)?.performClick(); "Trip to Rome" in listed() }
        // The listed texts become the failure message, showing what the list held instead.
        assertTrue(listed().toString(), "Trip to Rome" in listed())
    }

    @Test
    fun aNewPocketsOwnAmountIsDepositedFromTheLinkedBankPickedAsItsSource() {
        val (activity, host) = startSignedIn()
        linkABank()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val link = DeepLinkActions.CREATE_POCKET
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        // This is the same route as the test above, up to the splitter, for a pocket named Concert
        // with a goal of 200.
        nameTheFirstDefault(host, "Concert", "200")
        fun rows(id: Int) = (shown() as? SplitterFragment)?.view?.findViewById<RecyclerView>(id)
        settleUntil { (rows(R.id.rv_splitter)?.adapter?.itemCount ?: 0) > 1 && rows(R.id.rv_splitter_actions)?.findViewHolderForAdapterPosition(0) != null }
        rows(R.id.rv_splitter_actions)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()

        // Another amount: its source first, the linked bank, then the user's own amount.
        fun custom() = (shown() as? CreatePocketDepositFragment)?.view?.findViewById<View>(R.id.pmr_custom)
        fun sources() = (shown() as? SelectDepositSourceAccountFragment)?.view?.findViewById<RecyclerView>(R.id.rv_accounts)
        // The custom row is tapped every round until both sources are laid out, the same repeated
        // tap as the ten-percent row.
        settleUntil { custom()?.performClick(); sources()?.adapter?.itemCount == 2 && sources()!!.findViewHolderForAdapterPosition(0) != null }
        sources()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        fun caption() = (shown() as? CreatePocketDepositManualFragment)?.view?.findViewById<View>(R.id.tv_source_amount_info_caption)
        // The test waits for the manual amount screen to show its source caption before any amount
        // is typed.
        settleUntil { caption()?.visibility == View.VISIBLE }
        fun amount(text: String) {
            shown()!!.requireView().findViewById<EditText>(R.id.tie_amount_text_input_layout).setText(text)
            shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
            // Idling the main looper lets Continue's handling and any navigation run before the
            // caller checks which screen is shown.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Less than a pound is refused: the screen stays.
        amount("0.50")
        assertTrue(shown() is CreatePocketDepositManualFragment)
        // 40 is not less than a pound, so Continue moves on to the confirmation.
        amount("40")
        fun confirmed() = (shown() as? CreateAccountDepositConfirmationFragment)?.view?.findViewById<TextView>(R.id.tv_confirm_amount)?.text?.toString()
        settleUntil { confirmed() == "£40.00" }
        assertEquals("£40.00", confirmed())
        shown()!!.requireView().findViewById<View>(R.id.mb_confirm_deposit).performClick()
        settleUntil { shown() is AccountCreatedConfirmationFragment }
        // Once confirmed, the 40.00 lands in the new pocket at the backend.
        assertTrue(Regex("\"display_name\":\"Concert\".*?\"available_balance\":\\{\"amount\":\"40.00\"").containsMatchIn(http("GET", "/v3/accounts")))
    }

    @Test
    fun aUserWithInterestChoosesAnInterestAccountAcceptsItsTermsAndTheInterestPocketIsCreated() {
        val (host, types) = accountTypesOfBikeFund()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Row 0 is the interest account, the first of the two types.
        types()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        acceptTheInterestAccount(host)
        // pocket_type is read from the JSON after the display name, so that field must come after
        // the name within the account's object.
        assertEquals("interest", Regex("\"display_name\":\"Bike fund\".*?\"pocket_type\":\"(\\w+)\"").find(http("GET", "/v3/accounts"))!!.groupValues[1])
    }

    @Test
    fun anInterestPlusUsersCreatePocketOnTheAccountsListCreatesThePremiumInterestPocketOnceItsTermsAreAccepted() {
        val host = accountsListWith("interest_plus", feature = Feature.INTEREST_PLUS)
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // createPocketLiveData is read from the list's view model. The Create pocket card is
        // tapped only once it says to show interest, so the tap takes the interest route.
        fun card() = (shown() as? AccountsFragment)?.let { ViewModelProvider(it)[AccountsViewModel::class.java] }?.createPocketLiveData?.value
        settleUntil { card()?.shouldShowInterest == true }
        shown()!!.requireView().findViewById<View>(R.id.pccv_create_pocket).performClick()
        acceptTheInterestAccount(host)
        // The interest_plus flag leads to the premium account type, under the name Easy Access
        // Savings.
        assertEquals("easy_access_premium", Regex("\"display_name\":\"Easy Access Savings\".*?\"interest_account_type\":\"(\\w+)\"").find(http("GET", "/v3/accounts"))!!.groupValues[1])
    }

    @Test
    fun anInactiveInterestPocketOnTheAccountsListOpensItsInterestAccountWhoseTermsAcceptedCreateIt() {
        val host = accountsListWith("interest_free", "inactive_interest_pocket", feature = Feature.INACTIVE_INTEREST_POCKET)
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // With no interest pocket yet, the list offers the basic plan's one, inactive; a tap on its card.
        fun inactive() = (shown() as? AccountsFragment)?.view?.findViewById<View>(R.id.pbpc_inactive)
        settleUntil { inactive() != null }
        // A press and a release at the view's origin, both at time 0, are sent as raw touch events
        // rather than performClick, so the card's own touch handling is what runs.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { inactive()!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        acceptTheInterestAccount(host)
        // The basic plan's pocket is created with the free type, under the name Basic Easy Access
        // Savings.
        assertEquals("easy_access_free", Regex("\"display_name\":\"Basic Easy Access Savings\".*?\"interest_account_type\":\"(\\w+)\"").find(http("GET", "/v3/accounts"))!!.groupValues[1])
    }

    @Test
    fun aUserWithInterestChoosesTheNewPocketsAccountTypeAndARegularPocketIsCreated() {
        val (host, types) = accountTypesOfBikeFund()
        fun shown() = host.childFragmentManager.primaryNavigationFragment

        // Nothing is created yet: the interest account first, the regular pocket last.
        assertEquals(2, types()!!.adapter!!.itemCount)
        assertTrue("Bike fund" !in http("GET", "/v3/accounts"))
        // Row 1, the regular pocket, goes straight to the splitter with no terms to accept.
        types()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settleUntil { shown() is SplitterFragment }
        assertTrue(shown() is SplitterFragment)
        // Only now is the pocket created, with the plain savings type.
        assertEquals("savings", Regex("\"display_name\":\"Bike fund\".*?\"pocket_type\":\"(\\w+)\"").find(http("GET", "/v3/accounts"))!!.groupValues[1])
    }

    /** A pocket created as a 35-day notice account keeps its notice type at the backend. */
    @Test
    fun aNoticeAccountIsCreatedWithItsNoticeType() {
        startSignedIn()
        // The repository is called directly with no screens: the pocket named Notice savings is
        // created with the NOTICE_PERIOD_35D interest type.
        runBlocking { GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "📊", "GREEN", "Notice savings", null, InterestType.NOTICE_PERIOD_35D)) }
        // With no match, the safe calls pass null to assertEquals, which then fails on the
        // comparison instead of throwing.
        assertEquals("notice_account_35d", Regex("\"display_name\":\"Notice savings\".*?\"interest_account_type\":\"(\\w+)\"").find(http("GET", "/v3/accounts"))?.groupValues?.get(1))
    }

    @Test
    fun aProUsersReachedGoalRaisedFromItsNextStepsIsKeptAndThePocketDeletedFromItsEditScreen() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The helper leaves the edit screen open on the reached goal of 50, with Continue enabled.
        val pocket = editAProUsersReachedGoal(activity, host)

        // The goal raised from 50 to 80 and saved.
        shown()!!.requireView().findViewById<EditText>(R.id.tiet_goal).setText("80")
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
        fun goalKept() = Regex("\"id\":\"$pocket\".*?\"goal\":\\{\"amount\":\"80.00\"").containsMatchIn(http("GET", "/v3/accounts"))
        settleUntil { goalKept() }
        assertTrue(goalKept())
        // Saving keeps the user on the edit screen.
        assertTrue(shown() is CreatePocketFragment)

        // Delete: the pocket is gone, its 50 moved to the primary one.
        deleteFromTheEditScreen(host)
        fun done() = (shown() as? DeleteAccountConfirmationFragment)?.view?.findViewById<View>(R.id.mb_done)
        // Done is tapped each round until the accounts list is back.
        settleUntil { done()?.performClick(); shown() is AccountsFragment }
        assertTrue(shown() is AccountsFragment)
        val accounts = http("GET", "/v3/accounts")
        // Once deleted, the pocket's id is absent from the accounts JSON.
        assertTrue(pocket !in accounts)
        assertTrue(Regex("\"id\":\"primary\".*?\"available_balance\":\\{\"amount\":\"300.00\"").containsMatchIn(accounts))
    }

    /** The accounts list's Create pocket, for a user who may only open the free interest pocket, opens the interest upsell. */
    @Test
    fun theAccountsListsCreatePocketOpensTheInterestUpsellForAUserWhoMayOnlyHaveTheFreeInterestPocket() {
        val host = accountsListWith("interest_free", feature = Feature.INTEREST_FREE)
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun card() = (shown() as? AccountsFragment)?.let { ViewModelProvider(it)[AccountsViewModel::class.java] }?.createPocketLiveData?.value
        // This is the same wait as in the premium test, but here the interest_free flag sends the
        // tap to the upsell rather than the interest account's summary.
        settleUntil { card()?.shouldShowInterest == true }
        shown()!!.requireView().findViewById<View>(R.id.pccv_create_pocket).performClick()
        settleUntil { (shown() as? InterestUpsellFragment)?.view != null }
        assertTrue(shown() is InterestUpsellFragment)
    }

    /** A pocket deleted by a Pro user who may still open the free interest pocket: the confirmation's Create opens the interest upsell. */
    @Test
    fun aDeletedPocketsCreateOpensTheInterestUpsellForAUserWhoMayHaveTheFreeInterestPocket() {
        // The interest and interest_free flags are set, and then editAProUsersReachedGoal pays for
        // a Pro subscription, so the deleted pocket belongs to a Pro user.
        val (activity, host) = startSignedIn("interest", "interest_free")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        editAProUsersReachedGoal(activity, host)
        deleteFromTheEditScreen(host)
        fun create() = (shown() as? DeleteAccountConfirmationFragment)?.view?.findViewById<View>(R.id.mb_create)
        // Create on the delete confirmation is tapped each round until the upsell is shown.
        settleUntil { create()?.performClick(); shown() is InterestUpsellFragment }
        assertTrue(shown() is InterestUpsellFragment)
    }

    /** A pocket's row on the savings accounts list opens the pocket's details. */
    @Test
    fun aPocketsRowOnTheAccountsListOpensItsDetails() {
        val (activity, host) = startSignedIn()
        // The pocket is created directly at the backend with no goal, and its id is taken from the
        // response.
        val pocket = Regex("\"id\":\"(pocket-\\d+)\"").find(http("POST", "/v3/accounts",
            """{"display_name":"Road trip","emoji":"H","colour":"orange","purpose":"holiday"}"""))!!.groupValues[1]
        tapOnTheAccountsList(activity, host, "Road trip")
        fun details() = host.childFragmentManager.primaryNavigationFragment as? PocketFragment
        settleUntil { details()?.view?.findViewById<TextView>(R.id.tv_account_title)?.text == "Road trip" }
        // The details screen received the created pocket's id as its accountId argument.
        assertEquals(pocket, details()!!.requireArguments().getString("accountId"))
    }

    /** The budget pocket's row on the savings accounts list opens the budget pocket, which holds 300 of a budget of 400. */
    @Test
    fun theBudgetPocketsRowOnTheAccountsListOpensTheBudgetPocket() {
        val (activity, host) = startSignedIn()
        // runBlocking runs both use cases in order: first a budget of 400, then its budget pocket.
        runBlocking {
            GlobalContext.get().get<PutBudgetControlUseCase>().run(Amount(400.0))
            GlobalContext.get().get<PutBudgetControlPocketUseCase>().run()
        }
        tapOnTheAccountsList(activity, host, "Budget")
        fun amount() = (host.childFragmentManager.primaryNavigationFragment as? BudgetControlPocketFragment)?.view?.findViewById<TextView>(R.id.tv_account_amount)?.text?.toString()
        // The wait ends only once the budget pocket shows £300.00.
        settleUntil { amount() == "£300.00" }
    }

    /** The savings accounts list by its link, then a tap (a touch pressed and released) on the row of the pocket [name]. */
    private fun tapOnTheAccountsList(activity: MainActivity, host: NavHostFragment, name: String) {
        val link = DeepLinkActions.ACCOUNTS_INTEREST
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        // Only rows attached to the RecyclerView are searched, since childCount counts laid-out
        // children, not adapter items. The first row whose texts include name is taken, and the
        // result is null until such a row is laid out.
        fun row() = (host.childFragmentManager.primaryNavigationFragment as? AccountsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_pockets)
            ?.let { rows -> (0 until rows.childCount).map(rows::getChildAt).firstOrNull { row -> row.texts().any { it.text == name } } }
        settleUntil { row() != null }
        val row = row()!!
        // This is the same raw press and release as on the inactive interest card.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
    }

    /**
     * A Pro plan, paid (editing a pocket is for the Pro and Ultra plans), then a reached goal celebrated and its second
     * next step: the pocket's edit screen, once it shows the goal and can save. Returns the pocket's id.
     */
    private fun editAProUsersReachedGoal(activity: MainActivity, host: NavHostFragment): String {
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // A plan subscription for product pro-2 is created at the backend, and its sub- id is
        // captured from the response.
        val pro = Regex("\"id\":\"(sub-\\d+)\"").find(http("POST", "/v1/plan_subscriptions", """{"product":"pro-2"}"""))!!.groupValues[1]
        // The stub backend's billing route is called to pay that subscription.
        http("POST", "/_stub/billing/$pro/pay", "{}")
        val pocket = celebrateAReachedGoal(activity, host)
        // Row 1 of the next steps is the one that opens the edit screen; row 0, the withdraw, is
        // the one the first test takes.
        fun editGoal() = (shown() as? GoalCompleteNextStepFragment)?.view?.findViewById<RecyclerView>(R.id.rv_goal_completed)?.findViewHolderForAdapterPosition(1)?.itemView
        settleUntil { editGoal() != null }
        editGoal()!!.performClick()
        fun goal() = (shown() as? CreatePocketFragment)?.view?.findViewById<EditText>(R.id.tiet_goal)
        // Both a filled goal and an enabled Continue are awaited, since the callers type a goal
        // and save straight away.
        settleUntil { goal()?.text?.isNotEmpty() == true && shown()!!.requireView().findViewById<View>(R.id.mb_continue).isEnabled }
        return pocket
    }

    /** The edit screen's Delete, the card held past the laser: on to the delete confirmation. */
    private fun deleteFromTheEditScreen(host: NavHostFragment) {
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        shown()!!.requireView().findViewById<View>(R.id.mb_delete).performClick()
        fun arrow() = (shown() as? DeleteAccountFragment)?.view?.findViewById<View>(R.id.v_arrow)
        settleUntil { arrow() != null }
        arrow()!!.performLongClick()
        // The wait is for the confirmation's Done, because both callers act on this screen next.
        settleUntil { (shown() as? DeleteAccountConfirmationFragment)?.view?.findViewById<View>(R.id.mb_done) != null }
    }

    /**
     * A pocket "Road trip" with its goal of 50 reached; the accounts list, where the manage subscription
     * screen's interest route leads, celebrates it, and Done goes on to its next steps. Returns its id.
     */
    private fun celebrateAReachedGoal(activity: MainActivity, host: NavHostFragment): String {
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The pocket is created at the backend with a goal of 50.00, and its id is captured from
        // the response.
        val pocket = Regex("\"id\":\"(pocket-\\d+)\"").find(http("POST", "/v3/accounts",
            """{"display_name":"Road trip","emoji":"H","colour":"orange","purpose":"holiday","goal":{"amount":"50.00"}}"""))!!.groupValues[1]
        // Worked: one 50.00 GBP deposit equals the goal of 50.00, so the goal is reached before
        // the list is opened.
        http("POST", "/v3/deposits", """{"destination":"$pocket","amount":{"amount":"50.00","currency":"GBP"}}""")

        val link = DeepLinkActions.ACCOUNTS_INTEREST
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        // Opening the list brings up GoalCompleteEntranceFragment as the destination shown.
        settleUntil { (shown() as? GoalCompleteEntranceFragment)?.view != null }
        assertTrue(shown() is GoalCompleteEntranceFragment)
        val card = shown()!!.requireView().findViewById<View>(R.id.ppcv_pocket_card)
        // The celebrated card names the pocket just seeded.
        assertTrue("Road trip" in card.texts().map { it.text.toString() })

        fun done() = (shown() as? GoalCompleteEntranceFragment)?.view?.findViewById<View>(R.id.btn_done)
        settleUntil { done() != null }
        // Done leads on to the next steps screen, which the callers poll for.
        done()!!.performClick()
        return pocket
    }

    /**
     * A user with interest names a new pocket "Bike fund" (goal 300) from the first default; returns the
     * host and the account types' list, once both types are shown.
     */
    private fun accountTypesOfBikeFund(): Pair<NavHostFragment, () -> RecyclerView?> {
        // The interest and interest_free flags are set at sign-in, and the config must report
        // INTEREST_FREE before the create flow is opened.
        val (activity, host) = startSignedIn("interest", "interest_free")
        settleUntilTheConfigHas(Feature.INTEREST_FREE)
        val link = DeepLinkActions.CREATE_POCKET
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        nameTheFirstDefault(host, "Bike fund", "300")
        // types is a lambda, so callers read the list again after each navigation; it gives null
        // once another screen is shown.
        val types = { (host.childFragmentManager.primaryNavigationFragment as? AccountTypeSelectionListFragment)?.view?.findViewById<RecyclerView>(R.id.rv_account_types) }
        // Row 1 being laid out means both account types are on screen.
        settleUntil { types()?.findViewHolderForAdapterPosition(1) != null }
        return host to types
    }

    /** The savings accounts list by its link, for a user with interest and [flags], once the config gives [feature]. */
    private fun accountsListWith(vararg flags: String, feature: Feature): NavHostFragment {
        // The vararg flags follow "interest" through the spread operator. Because it comes after a
        // vararg, feature can only be passed by name.
        val (activity, host) = startSignedIn("interest", *flags)
        // The link is followed only after the config reports feature.
        settleUntilTheConfigHas(feature)
        val link = DeepLinkActions.ACCOUNTS_INTEREST
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        return host
    }

    /** The interest account's summary, read to its end, then its terms accepted: the pocket is created and its splitter shown. */
    private fun acceptTheInterestAccount(host: NavHostFragment) {
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The wait is on Continue being enabled, not just on the summary appearing.
        settleUntil { (shown() as? InterestAccountInfoFragment)?.view?.findViewById<View>(R.id.mb_continue)?.isEnabled == true }
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
        // Each round advances the main looper's clock by 100 ms, so tasks the terms screen posts
        // with a delay run before the accept button's enabled state is checked.
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); (shown() as? InterestTermsFragment)?.view?.findViewById<View>(R.id.pmb_accept_continue)?.isEnabled == true }
        shown()!!.requireView().findViewById<View>(R.id.pmb_accept_continue).performClick()
        settleUntil { shown() is SplitterFragment }
        assertTrue(shown() is SplitterFragment)
    }

    /** Picks the first of the pocket defaults, names the pocket with its [goal] and continues. */
    private fun nameTheFirstDefault(host: NavHostFragment, name: String, goal: String) {
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun first() = (shown() as? DefaultAccountsListFragment)?.view?.findViewById<RecyclerView>(R.id.rv_default_pockets)?.findViewHolderForAdapterPosition(0)?.itemView
        settleUntil { first() != null }
        first()!!.performClick()
        fun field(id: Int) = (shown() as? CreatePocketFragment)?.view?.findViewById<EditText>(id)
        // Typing waits until the goal field has text, and setText then replaces that text with the
        // caller's goal.
        settleUntil { field(R.id.tiet_goal)?.text?.isNotEmpty() == true }
        // R.id.tiet takes the pocket's name.
        field(R.id.tiet)!!.setText(name)
        field(R.id.tiet_goal)!!.setText(goal)
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
    }
}
