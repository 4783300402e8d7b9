/*
 * Exercises a pocket's details screen, reached from the pocket's row on the save tab. It covers
 * activity, withdraw and deposit, a combo saver's deposit, statements, withdrawal times, edit and
 * delete, and the banners the screen can show. Each test signs in, seeds the backend through Koin
 * repositories or http calls, and opens the screen with openDetails. It then clicks views or
 * Compose nodes and waits with settleUntil for the shown fragment or its text.
 * deleteFromItsEditScreen is shared by the delete tests and leaves them on the delete
 * confirmation. authorisedByTest is a shared flag that one test sets and tearDown clears.
 */
package com.renterio.pockets

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.account.domain.models.CreateAccount
import com.renterio.account.domain.models.InterestType
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.brain.view.fragment.SplitterFragment
import com.renterio.app.features.savings.view.fragments.ComboSaverFragment
import com.renterio.app.features.savings.view.fragments.DefaultAccountsListFragment
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.openTab
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.primaryBalance
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.core.Either
import android.widget.EditText
import app.ui.toolbar.ToolbarIds
import com.renterio.emojidialog.view.EmojiPickerDialog
import com.renterio.pockets.ui.create.CreatePocketFragment
import com.renterio.pockets.ui.delete.DeleteAccountConfirmationFragment
import com.renterio.pockets.ui.delete.DeleteAccountFragment
import com.renterio.pockets.ui.details.PocketFragment
import com.renterio.pockets.ui.details.WithdrawalTimesFragment
import com.renterio.pockets.ui.details.statements.PocketStatementsFragment
import com.renterio.pockets.ui.interest.InterestUpsellFragment
import com.renterio.pockets.ui.list.save.SaveFragment
import com.renterio.pockets.ui.list.save.SaveView.PocketListItem
import com.renterio.pockets.ui.transfer.withdrawConfirmation.PocketWithdrawConfirmationFragment
import com.renterio.transfer_impl.domain.model.Deposit
import com.renterio.transfer_impl.domain.model.Withdrawal
import com.renterio.transfer_impl.ui.setup.TransferSetupFragment
import com.renterio.transfer.authoriseAtTheBank
import com.renterio.transfer.transferFromTheShownSetUp
import com.renterio.utilities.Amount
import com.renterio.vrp_impl.ui.intro.MandateIntroFragment
import com.renterio.recurring_deposits_impl.ui.SolsaTiaSetupFragment
import app.navigation.api.MmfOnboardingTarget
import app.navigation.api.navigateToDeepLinkWithDefaults
import stubs.backend.StubBackend
import com.solnoza.payments.ui.screens.processor.authorisedByTest
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import statements.AccountRepository
import transfer.api.TransferRepository

@RunWith(RobolectricTestRunner::class)
class PocketDetailsTest {

    @After
    fun tearDown() {
        // Cleared before stopApp, so the flag does not carry into the next test even if stopping
        // the app throws.
        authorisedByTest = false
        stopApp()
    }

    /** Opens the details of the pocket [name] from its row on the save tab, as the tab's list calls it. */
    private fun openDetails(activity: MainActivity, host: NavHostFragment, name: String) {
        // Read afresh on each call, since every navigation puts a new fragment in front.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The pocket's row, found by title among the save tab's customizable items; it is null
        // until the list has loaded.
        fun row() = (shown() as? SaveFragment)?.viewModel?.uiState?.value?.pockets?.items.orEmpty()
            .filterIsInstance<PocketListItem.Customizable>().firstOrNull { it.title == name }
        // openTab's condition is the row being present, so the click below has an item to pass.
        activity.openTab(R.id.nav_graph_save) { row() != null }
        (shown() as SaveFragment).viewModel.uiState.value.pockets.onClick(row()!!)
        // Waiting for the title to match means the details shown belong to this pocket, not to one
        // opened earlier.
        settleUntil { (shown() as? PocketFragment)?.view?.findViewById<TextView>(R.id.tv_account_title)?.text == name }
    }

    @Test
    fun aPocketsRowOpensItsDetailsWithItsActivityAndItsWithdrawMovesItsMoneyToThePrimaryPocket() {
        val (activity, host) = startSignedIn()
        val koin = GlobalContext.get()
        val pocket = runBlocking {
            // Amount(100.0) gives the pocket a goal, which this test's withdraw path goes through.
            val created = koin.get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🎸", "GREEN", "Guitar", Amount(100.0)))
            (created as Either.Right).value.id.also {
                koin.get<TransferRepository>().deposit(Deposit(amount = Amount(25.0), destination = it))
                // 25 deposited and 5 withdrawn leave 20, the balance the details show and the
                // amount moved back later.
                koin.get<TransferRepository>().withdraw(Withdrawal(amount = Amount(5.0), source = it))
            }
        }
        fun shown() = host.childFragmentManager.primaryNavigationFragment

        // Its details with the pocket's name and balance, and its activity, newest first: the
        // withdrawal out of it.
        openDetails(activity, host, "Guitar")
        fun texts() = shown()?.view?.texts().orEmpty().map { it.text.toString() }
        // Waiting for -£5.00 means the activity list has loaded, not only the header.
        settleUntil { shown() is PocketFragment && "-£5.00" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Guitar", "£20.00", "Withdrawal", "-£5.00")))

        // Withdraw from a pocket with a goal: its confirmation, whose Yes moves the money to the
        // primary pocket through the transfer's set-up from this pocket.
        shown()!!.requireView().findViewById<View>(R.id.pmb_withdraw).performClick()
        settleUntil { shown() is PocketWithdrawConfirmationFragment }
        // The confirmation receives the pocket's id as the account the money comes from.
        assertEquals(pocket, shown()?.requireArguments()?.getString("originAccountId"))
        shown()!!.requireView().findViewById<View>(R.id.pmb_yes).performClick()
        settleUntil { shown() is TransferSetupFragment }
        assertEquals(pocket, shown()?.requireArguments()?.getString("originId"))
        // toString is used because the mode argument is read with the untyped get.
        assertEquals("TRANSFER_TO_PRIMARY", shown()?.requireArguments()?.get("mode").toString())
        // Read before the transfer, so the check is on the change of 20 rather than on a fixed
        // balance.
        val before = primaryBalance()
        transferFromTheShownSetUp(host, "20")
        // The 0.001 delta allows for rounding in the doubles.
        assertEquals(before + 20, primaryBalance(), 0.001)
    }

    @Test
    fun aPocketsDepositMovesMoneyFromTheLinkedBankIntoIt() {
        // Set before startSignedIn, so it holds from the app's start; tearDown clears it.
        authorisedByTest = true
        val (activity, host) = startSignedIn()
        linkABank()
        val pocket = runBlocking {
            (GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "⛺", "BLUE", "Tent")) as Either.Right).value.id
        }
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Reads the pocket's available balance from the accounts JSON; the lazy match runs from
        // this pocket's id to the first available_balance after it.
        fun balance() = Regex("\"id\":\"$pocket\".*?\"available_balance\":\\{\"amount\":\"([0-9.]+)").find(http("GET", "/v3/accounts"))!!.groupValues[1].toDouble()
        openDetails(activity, host, "Tent")

        // Deposit: the transfer's set-up into this pocket, its confirmation and success.
        shown()!!.requireView().findViewById<View>(R.id.pmb_deposit).performClick()
        settleUntil { shown() is TransferSetupFragment }
        // The set-up opens with this pocket as its destination.
        assertEquals(pocket, shown()?.requireArguments()?.getString("destinationId"))
        // The linked bank takes instant deposits: the money moves once the bank has been paid.
        authoriseAtTheBank(transferFromTheShownSetUp(host, "15"))
        // Checked on the backend rather than on the screen.
        assertEquals(15.0, balance(), 0.001)
    }

    @Test
    fun aComboSaversDepositInAPocketsActivityOpensTheSaverWithTheRulesThatRan() {
        val (activity, host) = startSignedIn()
        val pocket = runBlocking {
            (GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🏄", "GREEN", "Surfboard")) as Either.Right).value.id
        }
        // Seeds one combo saver run into the pocket, 3.00 automatic plus 1.50 round-ups, 4.50 in
        // all, the total the row is found by below.
        http("POST", "/_stub/savers/combo", """{"destination":"$pocket","saver_runs":[{"saver_type":"automatic","amount":"3.00"},{"saver_type":"round_ups","amount":"1.50"}]}""")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        openDetails(activity, host, "Surfboard")

        // The deposit's row in the pocket's activity opens the combo saver: the total and what each rule saved.
        fun row() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_transactions)?.children?.firstOrNull { child -> child.texts().any { "4.50" in it.text } }
        settleUntil { row() != null }
        row()!!.performClick()
        fun texts() = (shown() as? ComboSaverFragment)?.view?.texts().orEmpty().map { it.text.toString() }
        settleUntil { "£1.50" in texts() }
        // The total shows with a plus sign, followed by each rule's part.
        assertTrue(texts().toString(), texts().containsAll(listOf("+£4.50", "£3.00", "£1.50")))
        // Its splitter row opens the splitter.
        shown()!!.requireView().findViewById<View>(R.id.pbm_splitter).performClick()
        // Waiting for the splitter's view, not only the fragment, means it has been created.
        settleUntil { (shown() as? SplitterFragment)?.view != null }
    }

    @Test
    fun aPocketsMoreInfoOpensItsStatementsWithAMonthForEachMonthSinceItWasCreated() {
        val (activity, host) = startSignedIn()
        val pocket = runBlocking {
            (GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🛶", "BLUE", "Kayak")) as Either.Right).value.id
        }
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        openDetails(activity, host, "Kayak")

        // The more information page's statements row opens the pocket's statements: this year and this month.
        settleUntil { shown()?.view?.findViewById<View>(R.id.pmr_statements) != null }
        shown()!!.requireView().findViewById<View>(R.id.pmr_statements).performClick()
        settleUntil { shown() is PocketStatementsFragment }
        assertEquals(pocket, shown()?.requireArguments()?.getString("account_id"))
        val today = LocalDate.now()
        // Built with the default locale and the full standalone form, so the check matches
        // whichever month the test runs in; in March it expects March and the current year.
        val month = today.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
        val view = shown()!!.requireView()
        settleComposeUntil(view) { month in view.composeTexts() }
        assertTrue(view.composeTexts().toString(), view.composeTexts().containsAll(listOf(today.year.toString(), month)))
    }

    @Test
    fun anInterestPocketsWithdrawalBadgeOpensItsWithdrawalTimesAndItsCrossLeavesThem() {
        // The save tab lists interest pockets only with the interest features on.
        val (activity, host) = startSignedIn("interest", "interest_free")
        runBlocking {
            // The interest type makes this an interest pocket, whose details carry the withdrawal
            // badge.
            GlobalContext.get().get<AccountRepository>().createAccount(
                CreateAccount(CreateAccount.DEFAULT_PURPOSE, "📊", "BLUE", "Easy access", interestType = InterestType.EASY_ACCESS_FREE)
            )
        }
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        openDetails(activity, host, "Easy access")

        // An interest pocket's badge names the withdrawal times and takes a tap: the working-day schedule.
        fun badge() = shown()!!.requireView().findViewById<View>(R.id.mc_withdraw)
        // The badge is clicked only once the screen has made it clickable; before that the click
        // would be ignored.
        settleUntil { badge().isClickable }
        badge().performClick()
        settleUntil { shown() is WithdrawalTimesFragment }
        val view = shown()!!.requireView()
        settleComposeUntil(view) { "Same day" in view.composeTexts() }
        assertTrue(view.composeTexts().toString(), view.composeTexts().containsAll(listOf("Withdrawal times title", "Interest withdrawal times", "Before3pm", "Same day")))
        // An easy-access pocket is opened with isMmfPocket false.
        assertEquals(false, shown()?.requireArguments()?.getBoolean("isMmfPocket"))

        // Its cross goes back to the pocket.
        view.composeNodes().first { SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("") }.click()
        settleUntil { shown() is PocketFragment }
    }

    @Test
    fun aPocketsEditRenamesItAndItsDetailsShowTheNewName() {
        val (activity, host) = startSignedIn()
        // Editing a pocket is for the Pro and Ultra plans: a Pro plan, paid.
        val pro = Regex("\"id\":\"(sub-\\d+)\"").find(http("POST", "/v1/plan_subscriptions", """{"product":"pro-2"}"""))!!.groupValues[1]
        http("POST", "/_stub/billing/$pro/pay", "{}")
        runBlocking {
            (GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🥁", "GREEN", "Drums")) as Either.Right).value.id
        }
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        openDetails(activity, host, "Drums")

        // The toolbar's Edit opens the pocket's edit screen with its name; the new name is saved.
        shown()!!.requireView().findViewById<View>(ToolbarIds.cnt_right_layout).performClick()
        fun name() = (shown() as? CreatePocketFragment)?.view?.findViewById<EditText>(R.id.tiet)
        fun save() = shown()!!.requireView().findViewById<View>(R.id.mb_continue)
        // The form takes input once the user's plan is known.
        settleUntil { name()?.text?.toString() == "Drums" && (shown() as CreatePocketFragment).viewModel.state.value.areInteractionsEnabled }
        name()!!.setText("Drum kit")
        // The emoji card opens the picker; the emoji picked is saved with the name.
        shown()!!.requireView().findViewById<View>(R.id.fl_emoji_selection).performClick()
        // The emojis are the clickable texts in the latest dialog's window, and only if that
        // dialog is the emoji picker.
        fun emojis() = (ShadowDialog.getLatestDialog() as? EmojiPickerDialog)?.window?.decorView?.texts().orEmpty().filter { it.hasOnClickListeners() }
        settleUntil { emojis().isNotEmpty() }
        // Remembered, so the saved emoji can be checked whichever one the picker lists first.
        val emoji = emojis().first().text.toString()
        emojis().first().performClick()
        // The picked emoji has to show on the edit screen before Save is clicked, so the save
        // carries it.
        settleUntil { shown()!!.requireView().findViewById<TextView>(R.id.emoji_text_view).text == emoji }
        save().performClick()
        // Polls the backend's accounts until the new name is there.
        settleUntil { "\"display_name\":\"Drum kit\"" in http("GET", "/v3/accounts") }
        assertTrue("\"emoji\":\"$emoji\"" in http("GET", "/v3/accounts"))

        // Back on the pocket's details, the new name.
        activity.onBackPressedDispatcher.onBackPressed()
        // Going back reshows the details, which must now carry the new name.
        settleUntil { (shown() as? PocketFragment)?.view?.findViewById<TextView>(R.id.tv_account_title)?.text == "Drum kit" }
    }

    /**
     * The pocket [name] deleted from its details: the toolbar's Edit, the edit screen's Delete, and the card swiped
     * past the laser, on to the delete confirmation once it knows the user's features.
     */
    private fun deleteFromItsEditScreen(activity: MainActivity, host: NavHostFragment, name: String) {
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        openDetails(activity, host, name)

        // The toolbar's Edit, then the edit screen's Delete: the pocket's delete screen.
        shown()!!.requireView().findViewById<View>(ToolbarIds.cnt_right_layout).performClick()
        fun delete() = (shown() as? CreatePocketFragment)?.view?.findViewById<View>(R.id.mb_delete)
        // Delete is waited for until visible, not only present in the layout.
        settleUntil { delete()?.visibility == View.VISIBLE }
        delete()!!.performClick()
        settleUntil { (shown() as? DeleteAccountFragment)?.view != null }

        // The arrow held shows the laser; the card swiped down past it deletes the pocket.
        val screen = shown() as DeleteAccountFragment
        screen.binding.vArrow.performLongClick()
        // A down at y 0, a move to 10,000 and an up there: a drag long enough to pass the laser on
        // any screen size.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 10_000f, MotionEvent.ACTION_UP to 10_000f).forEach { (action, y) ->
            screen.binding.ppcvPocketCard.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, y, 0))
        }
        // A non-null featuresEnabled marks the confirmation as having loaded the user's features,
        // which its buttons depend on.
        settleUntil { (shown() as? DeleteAccountConfirmationFragment)?.viewModel?.featuresEnabled != null }
    }

    @Test
    fun aPocketDeletedFromItsEditScreenIsGoneFromTheSaveTab() {
        val (activity, host) = startSignedIn()
        val pocket = runBlocking {
            (GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🎻", "BLUE", "Violin")) as Either.Right).value.id
        }
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        deleteFromItsEditScreen(activity, host, "Violin")
        // The pocket's id no longer appears anywhere in the backend's accounts response.
        assertTrue(pocket !in http("GET", "/v3/accounts"))

        // Done goes back to the save tab, past the edit screen and the details, without the pocket.
        (shown() as DeleteAccountConfirmationFragment).doneButton.performClick()
        fun titles() = (shown() as? SaveFragment)?.viewModel?.uiState?.value?.pockets?.items.orEmpty().filterIsInstance<PocketListItem.Customizable>().map { it.title }
        settleUntil { shown() is SaveFragment && "Violin" !in titles() }
        assertTrue(shown() is SaveFragment && "Violin" !in titles())
    }

    @Test
    fun aDeletedPocketsCreateOpensTheSuggestedPocketsForASubscribedUser() {
        val (activity, host) = startSignedIn()
        // A Pro plan, paid.
        val pro = Regex("\"id\":\"(sub-\\d+)\"").find(http("POST", "/v1/plan_subscriptions", """{"product":"pro-2"}"""))!!.groupValues[1]
        http("POST", "/_stub/billing/$pro/pay", "{}")
        runBlocking { GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🎺", "GREEN", "Trumpet")) }
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        deleteFromItsEditScreen(activity, host, "Trumpet")
        // The subscription has to be known before Create is clicked, since it decides where Create
        // goes.
        settleUntil { (shown() as DeleteAccountConfirmationFragment).viewModel.subscribed }
        (shown() as DeleteAccountConfirmationFragment).createButton.performClick()
        // For a user on a paid plan, Create opens the list of suggested pockets.
        settleUntil { (shown() as? DefaultAccountsListFragment)?.view != null }
        assertTrue(shown() is DefaultAccountsListFragment)
    }

    @Test
    fun aDeletedPocketsCreateOpensTheInterestUpsellForAUserWhoMayHaveTheFreeInterestPocket() {
        // No plan, the free interest pocket on and not yet created.
        val (activity, host) = startSignedIn("interest", "interest_free")
        runBlocking { GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🎷", "BLUE", "Saxophone")) }
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        deleteFromItsEditScreen(activity, host, "Saxophone")
        (shown() as DeleteAccountConfirmationFragment).createButton.performClick()
        // With no plan and free interest on, the same Create opens the interest upsell instead.
        settleUntil { (shown() as? InterestUpsellFragment)?.view != null }
        assertTrue(shown() is InterestUpsellFragment)
    }

    @Test
    fun aPocketsQuickTransfersBannerOpensTheirIntroFromThePocket() {
        // Both flags are on so that the quick transfers banner can appear.
        val (activity, host) = startSignedIn("variable_recurring_payments", "vrp_pocket_banner")
        linkABank()
        runBlocking { GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🚲", "GREEN", "Bike")) }
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        openDetails(activity, host, "Bike")

        // The linked bank takes quick transfers and has none set up: the pocket's activity offers them.
        val details = shown()!!.requireView()
        settleComposeUntil(details) { "Banner title" in details.composeTexts() }
        details.clickComposeText("Banner title")
        settleUntil { (shown() as? MandateIntroFragment)?.view != null }
        // The intro is told it was opened from a pocket.
        assertEquals("pocket", shown()!!.requireArguments().getString("source"))
    }

    @Test
    fun aMoneyMarketFundPocketWithoutARepeatDepositOffersOneWhoseBannerOpensItsSetUp() {
        // The fund's onboarding done through its one step: the user has the fund's pocket, and no repeat deposit into it.
        StubBackend.start()
        // Creates a money market fund onboarding and takes its id from the response.
        val id = Regex("\"onboarding_id\":\"([^\"]+)").find(http("POST", "/v2/investment_onboardings", """{"account_type":"mmf"}"""))!!.groupValues[1]
        // Completes the onboarding's one step with empty details.
        http("PUT", "/v2/investment_onboardings/$id", """{"step":"mmf.v1.kyc_verification","details":{}}""")
        val (activity, host) = startSignedIn("mmf", "mmf_recurring_order")
        linkABank()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Opens the fund's pocket through the onboarding target's deep link rather than the save
        // tab.
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<MmfOnboardingTarget>())
        settleUntil { (shown() as? PocketFragment)?.view != null }
        val details = shown()!!.requireView()
        val banner = activity.getString(R.string.mmf_setupRepeatDeposit)
        settleComposeUntil(details) { banner in details.composeTexts() }
        details.clickComposeText(banner)
        settleUntil { (shown() as? SolsaTiaSetupFragment)?.view != null }
        // The repeat deposit set-up opens for the fund's product.
        assertEquals("mmf-sterling-liquidity", shown()!!.requireArguments().getString("productId"))
    }
}
