/*
 * Drives the cash ISA transfer-in flow under Robolectric, mostly through the screens' own view
 * models and action handlers, and reads the drawn Compose texts and the backend's records over
 * http. The private transferIn walks from the explainer deep link to the success screen. Three
 * tests build on it: one checks the stored transfer, one makes a first deposit from the success
 * screen, and one opens the ISA's page and its buttons. The other two cover a provider added by
 * name with an incomplete ISA, and an explainer whose first load fails. authorisedByTest is a
 * global flag that one test sets and tearDown clears before stopApp.
 */
package com.renterio.cash_isa_impl

import android.view.MotionEvent
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedFragment
import com.renterio.app.click
import com.renterio.app.composeNodes
import com.renterio.app.openTab
import com.renterio.cash_isa_impl.ui.maxwithdrawals.MaxWithdrawalsFragment
import com.renterio.pockets.ui.details.briteRen.BriteRenPocketFragment
import com.renterio.pockets.ui.list.save.SaveFragment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.R
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.clickComposeText
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.linkABank
import com.renterio.app.stopApp
import com.renterio.cash_isa.navigation.BriteRenTransferInSource
import com.renterio.cash_isa_impl.ui.transfer_in.add_text_item.AddTextItemFragment
import com.renterio.cash_isa_impl.ui.transfer_in.add_text_item.AddTextItemView
import com.renterio.cash_isa_impl.ui.transfer_in.add_text_item.AddTextItemViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import com.renterio.cash_isa_impl.ui.transfer_in.declaration.DeclarationFragment
import com.renterio.cash_isa_impl.ui.transfer_in.declaration.DeclarationUiAction
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerScreenFragment
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerUiActionHandler
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerUiEvent
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerUiState
import com.renterio.cash_isa_impl.ui.transfer_in.isa_creation.BriteRenCreationAction
import com.renterio.cash_isa_impl.ui.transfer_in.isa_creation.BriteRenCreationFragment
import com.renterio.cash_isa_impl.ui.transfer_in.isa_creation.UiState
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchEvent
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchTextItemsFragment
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchUiActionHandler
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchViewModel2
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.AccountTypeAction
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.OnUiActionFunction
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.SelectAccountTypeViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.SelectIsaAccountTypeFragment
import com.renterio.cash_isa_impl.ui.transfer_in.success.BriteRenTransferInSuccessFragment
import com.renterio.cash_isa_impl.ui.transfer_in.summary.SummaryFragment
import com.renterio.cash_isa_impl.ui.transfer_in.summary.SummaryUiState
import com.renterio.sipp.ui.onboarding.signature.SignatureFragment
import com.renterio.ui.view.component.PlumSignaturePadView
import com.renterio.transfer_impl.ui.setup.TransferSetupFragment
import com.renterio.transfer_impl.ui.setup.models.Continue
import com.renterio.transfer.authoriseAtTheBank
import com.renterio.transfer.transferFromTheShownSetUp
import com.solnoza.payments.ui.screens.processor.authorisedByTest
import androidx.navigation.fragment.NavHostFragment
import contract.ExtendedContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashIsaTransferInTest {

    @After
    fun tearDown() {
        // authorisedByTest is a top-level var that outlives each test, so it is cleared here.
        // Otherwise the test that sets it would leave it on for whichever test runs next.
        authorisedByTest = false
        stopApp()
    }

    @Test
    fun anIsaIsTransferredInFromTheExplainerToItsSignedDeclaration() {
        val (activity, host) = startSignedIn()
        transferIn(activity, host)
        // The stub's record of transfers in holds what the declaration screen finally sent.
        val transfer = http("GET", "/_stub/cash_isa/transfers_in")
        // The signature_id check only looks at its prefix, which shows that an uploaded
        // signature's id was sent with the provider.
        assertTrue(transfer, transfer.contains("\"provider\":\"Kestrel Savings\"") && transfer.contains("\"signature_id\":\"upload-"))
    }

    @Test
    fun theIsaThatTheTransferOpensTakesTheFirstDepositFromTheSuccessScreen() {
        // Set before the app starts and before the bank is linked.
        authorisedByTest = true
        val (activity, host) = startSignedIn("cash_isa")
        // The bank is linked before the transfer, so the success screen's deposit has a bank to
        // pay from.
        linkABank()
        transferIn(activity, host)
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // transferIn returns once the success fragment is primary, so the view read here is the
        // success screen's.
        val success = shown()!!.requireView()
        val deposit = activity.getString(R.string.firstDepositTitleKey)
        settleComposeUntil(success) { deposit in success.composeTexts() }
        success.clickComposeText(deposit)
        // The cash ISA's link opens the save tab, which opens the deposit into the ISA.
        settleUntil { (shown() as? TransferSetupFragment)?.viewModel?.uiState?.value?.toString()?.contains("Cash ISA") == true }
        // An amount of "40" is entered, and the ISA's conditions must later show a balance of
        // 40.00.
        val confirmation = transferFromTheShownSetUp(host, "40")
        // The linked bank takes instant deposits: the money moves once the bank has been paid.
        authoriseAtTheBank(confirmation)
        val conditions = http("GET", "/v1/tax_wrappers/product/cash_isa/conditions")
        assertTrue(conditions, conditions.contains("\"balance\":{\"amount\":\"40.00\""))
    }

    @Test
    fun theSaveTabsCardOfTheOpenIsaOpensItsPageWhoseButtonsOpenItsDepositWithdrawalsAndActivity() {
        val (activity, host) = startSignedIn("cash_isa")
        transferIn(activity, host)
        // The deposit is made straight on the backend, so the page can show £40.00 without going
        // through the deposit screens.
        http("POST", "/v1/deposits", """{"destination":"cash-isa","amount":{"amount":"40.00","currency":"GBP"}}""")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_save) { (shown() as? SaveFragment)?.view != null }
        val save = shown()!!.requireView()
        settleComposeUntil(save) { "Cash ISA" in save.composeTexts() }
        save.clickComposeText("Cash ISA")

        // The page shows the ISA's balance and rate as the backend has them.
        fun page(): View? = (shown() as? BriteRenPocketFragment)?.view
        // Waits first for the page fragment to be primary, since page() is null until then, and
        // then for the given text to be drawn. It is called after each back press to confirm that
        // the page has returned.
        fun onPage(text: String) {
            settleUntil { page() != null }
            settleComposeUntil(page()!!) { text in page()!!.composeTexts() }
        }
        // The see-all text serves as the sign that the page has finished drawing before its
        // contents are checked.
        onPage(activity.getString(R.string.home_activitySeeAll))
        // The full text list is passed as the failure message, so a missing balance or rate shows
        // what was drawn instead.
        assertTrue(page()!!.composeTexts().toString(), page()!!.composeTexts().containsAll(listOf("Cash ISA", "£40.00", "4.60%")))

        // Deposit opens the deposit into the ISA; Withdraw first the ISA's withdrawals left; the activity its feed.
        page()!!.clickComposeText(activity.getString(R.string.depositKey))
        settleUntil { (shown() as? TransferSetupFragment)?.viewModel?.uiState?.value?.toString()?.contains("Cash ISA") == true }
        // Back returns from the deposit setup to the ISA's page.
        activity.onBackPressedDispatcher.onBackPressed()
        onPage(activity.getString(R.string.withdrawKey))
        page()!!.clickComposeText(activity.getString(R.string.withdrawKey))
        // withdrawalsRemaining is read only after loading ends, because it would not yet hold the
        // backend's count while loading.
        settleUntil { (shown() as? MaxWithdrawalsFragment)?.viewModel?.uiState?.value?.isLoading == false }
        // The backend reports 3 withdrawals left for a freshly transferred ISA.
        assertEquals(3, (shown() as MaxWithdrawalsFragment).viewModel.uiState.value.withdrawalsRemaining)
        // The withdrawals left are drawn: the banner's image, then its title.
        val withdrawals = shown()!!.requireView()
        val areYouSure = activity.getString(R.string.briteRenMaxWithdrawal_areYouSureTitle)
        settleComposeUntil(withdrawals) { areYouSure in withdrawals.composeTexts() }
        assertTrue(withdrawals.composeTexts().toString(), areYouSure in withdrawals.composeTexts())
        activity.onBackPressedDispatcher.onBackPressed()
        onPage(activity.getString(R.string.home_activitySeeAll))
        page()!!.clickComposeText(activity.getString(R.string.home_activitySeeAll))
        settleUntil { shown() is ActivityFeedFragment }
        // isFromBriteRen in the feed's nav args shows that it was opened from the ISA's page
        // rather than from elsewhere.
        assertTrue((shown() as ActivityFeedFragment).navArgs.isFromBriteRen)

        // Back from the feed shows the page again, and back from the page returns to the save tab.
        activity.onBackPressedDispatcher.onBackPressed()
        onPage("Cash ISA")
        // A second back press after the feed leaves the page and lands on the save tab.
        activity.onBackPressedDispatcher.onBackPressed()
        settleUntil { shown() is SaveFragment }
        assertTrue(shown() is SaveFragment)
    }

    /** An ISA transferred in from the transfer-in link through its signed declaration, up to the success screen. */
    private fun transferIn(activity: MainActivity, host: NavHostFragment) {
        // The deep link comes from the ExtendedContract that Koin builds with
        // POCKET_DETAILS_BANNER as its parameter, and the explainer's source is checked against
        // that same value.
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<ExtendedContract> { parametersOf(BriteRenTransferInSource.POCKET_DETAILS_BANNER) })
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? ExplainerScreenFragment)?.view != null }
        val explainer = host.childFragmentManager.primaryNavigationFragment as ExplainerScreenFragment
        // Both parts of the wait are needed, because the Compose tree may still be empty just
        // after the state has become ContentState.
        settleComposeUntil(explainer.requireView()) { explainer.viewModel.uiState.value is ExplainerUiState.ContentState && explainer.requireView().composeTexts().isNotEmpty() }
        val texts = explainer.requireView().composeTexts()
        assertEquals(TransferInEvents.Source.POCKET_DETAILS_BANNER, explainer.viewModel.source)
        assertTrue(texts.toString(), texts.containsAll(listOf(activity.getString(R.string.briteRenTransferInExplainer_headerTitle), activity.getString(R.string.briteRenTransferInExplainer_whatYouNeedSectionItem1))))

        // Continue leads on to the ISA's details, whose choices come from the backend.
        ExplainerUiActionHandler(explainer.viewModel)(ExplainerUiEvent.Continue.INSTANCE)
        // options turns non-null once the backend's choices have loaded, and only then can the
        // type and provider pickers be opened.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? BriteRenCreationFragment)?.viewModel?.options != null }
        val details = host.childFragmentManager.primaryNavigationFragment as BriteRenCreationFragment
        // The ISA's type is picked on its own screen, which hands it back.
        details.viewModel.onAction(BriteRenCreationAction.SelectIsaAccountType)
        settleUntil { host.childFragmentManager.primaryNavigationFragment is SelectIsaAccountTypeFragment }
        // ViewModelProvider on the shown fragment returns the instance already stored for that
        // fragment, so the actions reach the screen's own view model.
        val types = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[SelectAccountTypeViewModel::class.java]
        // The type is found by its name and fails the test if it is absent. Clicking it and then
        // choosing hands it back to the details screen.
        OnUiActionFunction(types).let { pick -> pick(AccountTypeAction.AccountTypeClicked(types.state.value.accountTypes.list.first { it.name == "Cash ISA" })); pick(AccountTypeAction.ChooseClicked) }
        // The details screen counts the type as chosen only once its state is Populated.
        settleUntil { details.viewModel.uiState.value.accountTypeState is UiState.Populated }
        // The provider is searched among the backend's and tapped.
        details.viewModel.onAction(BriteRenCreationAction.SelectIsaProvider)
        settleUntil { host.childFragmentManager.primaryNavigationFragment is SearchTextItemsFragment }
        val search = host.childFragmentManager.primaryNavigationFragment!!
        val providers = ViewModelProvider(search)[SearchViewModel2::class.java]
        // The query is lower case with a leading space, and the list is still expected to narrow
        // to exactly Kestrel Savings.
        SearchUiActionHandler(providers)(SearchEvent.SearchQueryChanged(" kestrel"))
        // The drawn list losing Harbourline Bank shows that the filter has been applied before the
        // items are compared.
        settleComposeUntil(search.requireView()) { "Harbourline Bank" !in search.requireView().composeTexts() }
        assertEquals(listOf("Kestrel Savings"), providers.state.value.items.list)
        SearchUiActionHandler(providers)(SearchEvent.ItemClicked("Kestrel Savings"))
        settleUntil { details.viewModel.uiState.value.providerState is UiState.Populated }
        // "ab1234" is letters and digits only, which the account number check accepts, unlike the
        // "ab-12" in the refused case.
        listOf(BriteRenCreationAction.AccountNumberChanged("ab1234"), BriteRenCreationAction.ISAValueChanged("1500")).forEach(details.viewModel::onAction)
        settleComposeUntil(details.requireView()) { details.requireView().composeTexts().contains("Kestrel Savings") }
        // The CTA must be enabled and the chosen type drawn before Continue is sent.
        assertTrue(details.viewModel.uiState.value.toString(), details.viewModel.uiState.value.isCtaEnabled && "Cash ISA" in details.requireView().composeTexts())

        // Continue sums them up.
        details.viewModel.onAction(BriteRenCreationAction.Continue)
        // The summary shows the provider and account number entered on the details screen.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? SummaryFragment)?.view != null }
        val summary = host.childFragmentManager.primaryNavigationFragment as SummaryFragment
        settleComposeUntil(summary.requireView()) { summary.requireView().composeTexts().contains("Kestrel Savings") }
        assertTrue(summary.requireView().composeTexts().toString(), summary.requireView().composeTexts().contains("ab1234"))

        // The declaration is signed on the pad, and the transfer is sent with the uploaded signature.
        summary.viewModel.onUiAction(SummaryUiState.ReadyState.INSTANCE)
        settleUntil { host.childFragmentManager.primaryNavigationFragment is DeclarationFragment }
        val declaration = host.childFragmentManager.primaryNavigationFragment as DeclarationFragment
        declaration.viewModel.onUiAction(DeclarationUiAction.OnContinueClicked)
        // The pad must be laid out before touches are sent to it, because the strokes are given in
        // view coordinates.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? SignatureFragment)?.view?.isLaidOut == true }
        val pad = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // An empty pad is refused: the pad stays and nothing is handed back.
        pad.findViewById<View>(R.id.pmb_done).performClick()
        // A condition that is true at once lets the app run one settling pass, so the empty pad's
        // refusal is processed before the assertion.
        settleUntil { true }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SignatureFragment && declaration.viewModel.uiState.value.signature == null)
        // The events press at (20,20), move to (60,60) and lift there, which draws a single
        // diagonal stroke. MotionEvent.obtain takes the down time, event time, action, x, y and
        // meta state in that order.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f).forEach { (action, at) ->
            pad.findViewById<PlumSignaturePadView>(R.id.pspv_signature_pad).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0))
        }
        pad.findViewById<View>(R.id.pmb_done).performClick()
        // The signature reaches the declaration's state only after Done on a pad that now holds a
        // stroke.
        settleUntil { declaration.viewModel.uiState.value.signature != null }
        declaration.viewModel.onUiAction(DeclarationUiAction.OnCtaClicked(activity))
        // transferIn returns with the success screen shown, and callers go on from there.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is BriteRenTransferInSuccessFragment }
    }

    @Test
    fun aProviderThatTheSearchLacksIsAddedByNameAndAnIncompleteIsaIsRefused() {
        val (_, host) = startSignedIn()
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<ExtendedContract> { parametersOf(BriteRenTransferInSource.POCKET_DETAILS_BANNER) })
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? ExplainerScreenFragment)?.viewModel?.uiState?.value is ExplainerUiState.ContentState }
        ExplainerUiActionHandler((host.childFragmentManager.primaryNavigationFragment as ExplainerScreenFragment).viewModel)(ExplainerUiEvent.Continue.INSTANCE)
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? BriteRenCreationFragment)?.viewModel?.options != null }
        val details = host.childFragmentManager.primaryNavigationFragment as BriteRenCreationFragment
        details.viewModel.onAction(BriteRenCreationAction.SelectIsaProvider)
        settleUntil { host.childFragmentManager.primaryNavigationFragment is SearchTextItemsFragment }
        // BackPressed on the search screen leads to the screen for adding a provider by name.
        SearchUiActionHandler(ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[SearchViewModel2::class.java])(SearchEvent.BackPressed)
        settleUntil { host.childFragmentManager.primaryNavigationFragment is AddTextItemFragment }
        val added = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[AddTextItemViewModel::class.java]
        added.onUIAction(AddTextItemView.UIAction.ItemTextChanged("Osprey Mutual"))
        added.onUIAction(AddTextItemView.UIAction.ContinueClicked)
        // Both conditions are awaited: the details screen must be shown again, and its provider
        // state must have received the typed name.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is BriteRenCreationFragment && details.viewModel.uiState.value.providerState is UiState.Populated }
        assertEquals(UiState.Populated("Osprey Mutual"), details.viewModel.uiState.value.providerState)

        // Without an ISA type, and with an account number that is not letters and digits, Continue is refused.
        listOf(BriteRenCreationAction.AccountNumberChanged("ab-12"), BriteRenCreationAction.ISAValueChanged("900"), BriteRenCreationAction.Continue).forEach(details.viewModel::onAction)
        // validationError becoming non-null shows that the refusal has been processed.
        settleUntil { details.viewModel.uiState.value.validationError != null }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is BriteRenCreationFragment && !details.viewModel.uiState.value.isCtaEnabled)
    }

    @Test
    fun anExplainerThatFailedToLoadLoadsAgainFromItsTryAgainButton() {
        val (activity, host) = startSignedIn()
        // With a count of 1 the first explainer load fails, and the retry is expected to load the
        // content.
        http("PUT", "/_stub/cash_isa/explainer/failures", """{"count":1}""")
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<ExtendedContract> { parametersOf(BriteRenTransferInSource.POCKET_DETAILS_BANNER) })
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? ExplainerScreenFragment)?.viewModel?.uiState?.value is ExplainerUiState.ErrorState }
        val explainer = host.childFragmentManager.primaryNavigationFragment as ExplainerScreenFragment
        val tryAgain = activity.getString(R.string.tryAgainKey)
        settleComposeUntil(explainer.requireView()) { tryAgain in explainer.requireView().composeTexts() }
        // Try again loads the explainer once more, on the same screen.
        explainer.requireView().clickComposeText(tryAgain)
        settleUntil { explainer.viewModel.uiState.value is ExplainerUiState.ContentState }
        // The identity check shows that the retry reloaded the same fragment instance rather than
        // navigating to a new one.
        assertTrue(host.childFragmentManager.primaryNavigationFragment === explainer && explainer.viewModel.uiState.value is ExplainerUiState.ContentState)
    }
}
