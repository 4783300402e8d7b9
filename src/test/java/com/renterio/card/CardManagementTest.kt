/*
 * Exercises the card pocket and its settings for a card that is already active on the stub
 * backend. Covered are the balance and transaction list, combo saver deposits, deposit and
 * withdraw transfers, freeze, PIN reveal, cancellation and replacement. anActiveCard orders a card
 * over http and activates it through the Koin CardService, returning a reader for fields of the
 * order reply. openThePocket then deep-links to the pocket, and most tests reach the settings from
 * there through gp_button. Settings rows are found by their shown title among the rows attached to
 * rv_actions. That is why the lower rows need scrollTheSettingsDown first. Assertions compare
 * screen text with the card list the backend returns.
 */
package com.renterio.card

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.USER_PIN
import com.renterio.app.composeTexts
import com.renterio.app.features.brain.view.fragment.AutomaticFragment
import com.renterio.app.features.brain.view.fragment.FtwChallengeFragment
import com.renterio.app.features.brain.view.fragment.RainyDayFragment
import com.renterio.app.features.savings.view.fragments.ComboSaverFragment
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.primaryBalance
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.app.typePin
import com.renterio.card.ui.fragments.CardIntroFragment
import com.renterio.card.ui.fragments.CardManagementFragment
import com.renterio.card.ui.fragments.CardOnItsWayFragment
import com.renterio.card.ui.fragments.CardPocketFragment
import com.renterio.card.ui.fragments.ChangePinInfoFragment
import com.renterio.card.ui.fragments.DeliveryAddressFragment
import com.renterio.card.ui.fragments.NameOnCardFragment
import com.renterio.card.ui.fragments.RevealPinFragment
import com.renterio.card.ui.fragments.TermsFragment
import com.renterio.cardApi.domain.CardService
import com.renterio.security.ui.ActionAuthorizationFragment
import com.renterio.transfer.authoriseAtTheBank
import com.renterio.transfer.transferFromTheShownSetUp
import com.renterio.transfer.ui.models.Mode
import com.renterio.transfer_impl.ui.setup.TransferSetupFragment
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.solnoza.payments.ui.screens.processor.authorisedByTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CardManagementTest {

    @After
    fun tearDown() {
        // Reset before stopApp so a test that set it does not carry it into the next one.
        authorisedByTest = false
        stopApp()
    }

    private fun cards() = http("GET", "/v2/cards")

    /** An active card: ordered, then activated through the app's card service; its own fields. */
    private fun anActiveCard(): (String) -> String {
        val ordered = http("POST", "/v1/cards/physical", """{"name_on_card":"ALEX SMITH","delivery_address":{"street":"1 High St","postal_code":"N1 1AA","city":"London","country":"GB"}}""")
        fun own(field: String) = Regex("\"$field\":\"([\\w-]+)\"").find(ordered)!!.groupValues[1]
        // Activates without the UI, using the truncated pan as the code, so each test starts with
        // the card already active.
        runBlocking { GlobalContext.get().get<CardService>().verifyCard(own("id"), own("truncated_pan")) }
        // Returns the field reader, so callers write anActiveCard()("card_account_id") or keep it
        // for later lookups.
        return ::own
    }

    /** The card link of an active card: its pocket. */
    private fun NavHostFragment.openThePocket() {
        // The link carries an ACTIVATED status, and the wait below expects it to land on the
        // pocket.
        navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/card?cardStatus=ACTIVATED")).build())
        settleUntil { (childFragmentManager.primaryNavigationFragment as? CardPocketFragment)?.view != null }
    }

    /** The settings' row titled [title], once shown. */
    private fun NavHostFragment.action(title: String): View? = childFragmentManager.primaryNavigationFragment?.view?.findViewById<ViewGroup>(R.id.rv_actions)
        ?.let { actions -> (0 until actions.childCount).map { actions.getChildAt(it) } }
        ?.firstOrNull { row -> row.texts().any { it.text.toString() == title } }?.findViewById(R.id.pmr_row)

    /** The settings' list scrolled to its end, where the Replace and Cancel rows are. */
    private fun NavHostFragment.scrollTheSettingsDown() {
        // Scrolls to the last adapter position. It does nothing if the list or adapter is not
        // there yet, which is why callers repeat it inside settleUntil.
        childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_actions)
            ?.run { adapter?.let { scrollToPosition(it.itemCount - 1) } }
    }

    @Test
    fun theCardsPocketShowsItsBalanceAndTransactionsNewestFirstAndOpensOne() {
        val (activity, host) = startSignedIn()
        // Two transactions are posted to the card's account: the refund first, then the cash
        // withdrawal.
        val account = anActiveCard()("card_account_id")
        http("POST", "/v2/cards/$account/transactions", """{"title":"Refund from shop","amount":{"amount":"25.00","currency":"GBP"},"type":"refund"}""")
        http("POST", "/v2/cards/$account/transactions", """{"title":"Cash machine","amount":{"amount":"10.00","currency":"GBP"},"type":"atm_withdrawal"}""")
        host.openThePocket()
        fun pocket() = (host.childFragmentManager.primaryNavigationFragment as? CardPocketFragment)?.view
        // Waits for the second-posted row to appear before the list is read.
        settleUntil { pocket()?.texts()?.any { it.text.toString() == "Cash machine" } == true }
        assertEquals("Active", pocket()!!.findViewById<TextView>(R.id.tv_card_status).text.toString())
        val rows = pocket()!!.texts().map { it.text.toString() }
        // The refund is shown with a plus sign and the withdrawal without one. The rows are
        // printed if the check fails.
        assertTrue(rows.toString(), rows.containsAll(listOf("Cash machine", "£10.00", "Refund from shop", "+£25.00")))
        // The cash withdrawal was posted second, so a lower index means the newest comes first.
        assertTrue(rows.indexOf("Cash machine") < rows.indexOf("Refund from shop"))

        // A transaction's row opens its details.
        val list = pocket()!!.findViewById<ViewGroup>(R.id.rv_transactions)
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> row.texts().any { it.text.toString() == "Cash machine" } }.performClick()
        // Gives an empty list while nothing is shown, so the checks fail as a plain assertion
        // rather than throwing.
        fun shownTexts() = host.childFragmentManager.primaryNavigationFragment?.view?.texts()?.map { it.text.toString() }.orEmpty()
        // Waits for both the details destination and its amount, since the screen can arrive
        // before its data.
        settleUntil { host.navController.currentDestination?.id == R.id.cardTransactionDetailsFragment && "£10.00" in shownTexts() }
        assertTrue(shownTexts().toString(), shownTexts().containsAll(listOf("Cash machine", "£10.00")))
    }

    /** A combo saver's deposit of 4.50 into an active card's pocket, with its [fields] (JSON), opened from the pocket's list. */
    private fun NavHostFragment.openTheComboDeposit(fields: String) {
        // Each call orders and activates another card, so the deposit goes to a fresh card
        // account.
        val account = anActiveCard()("card_account_id")
        // [fields] is spliced in after the type member, so it must be one or more JSON members
        // with no leading comma.
        http("POST", "/v2/cards/$account/transactions", """{"title":"Combo saver","amount":{"amount":"4.50","currency":"GBP"},"type":"combo_depositor",$fields}""")
        openThePocket()
        // Rows are looked up again on each call, since the list can rebind while it loads.
        fun row() = (childFragmentManager.primaryNavigationFragment as? CardPocketFragment)?.view?.findViewById<ViewGroup>(R.id.rv_transactions)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }?.firstOrNull { row -> row.texts().any { it.text.toString() == "Combo saver" } }
        settleUntil { row() != null }
        row()!!.performClick()
    }

    /** A combo saver's deposit into the card's pocket: its row opens the combo saver, with what each rule saved into the card's pocket. */
    @Test
    fun theCardsPocketsComboDepositOpensTheComboSaverWithWhatEachRuleSaved() {
        val (activity, host) = startSignedIn()
        // Two rule runs that add up to the 4.50 deposit: 3.00 automatic plus 1.50 round ups.
        host.openTheComboDeposit(""""saver_runs":[{"saver_type":"automatic","amount":"3.00"},{"saver_type":"round_ups","amount":"1.50"}]""")
        fun texts() = (host.childFragmentManager.primaryNavigationFragment as? ComboSaverFragment)?.view?.texts().orEmpty().map { it.text.toString() }
        // The last rule's amount appearing is taken as the screen being filled.
        settleUntil { "£1.50" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("+£4.50", "£3.00", "£1.50")))
    }

    /** A card combo deposit that went to no destinations shows the savers' rows: automatic saving, rainy day and the 52 week challenge each open their screen. */
    @Test
    fun theCardsComboSaverWithNoDestinationsOpensEachSaversScreenFromItsRow() {
        val (activity, host) = startSignedIn()
        // The case under test is a transfer whose destinations list is empty, while the single
        // saver run still accounts for the full 4.50.
        host.openTheComboDeposit(""""saver_runs":[{"saver_type":"automatic","amount":"4.50"}],"transfer":{"destinations":[]}""")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Each pair links a row id to the screen class that row must open.
        for ((row, screen) in listOf(R.id.pmr_automatic to AutomaticFragment::class, R.id.pmr_rainy_day to RainyDayFragment::class, R.id.pmr_ftw_challenge to FtwChallengeFragment::class)) {
            // Each pass first waits for the combo saver to be shown and bound again, since the
            // previous pass left it through popBackStack.
            settleUntil { (shown() as? ComboSaverFragment)?.view?.texts()?.any { it.text.toString() == "+£4.50" } == true }
            shown()!!.requireView().findViewById<View>(row).performClick()
            // isInstance(null) is false, so the wait keeps going while no fragment is shown.
            settleUntil { screen.isInstance(shown()) && shown()?.view != null }
            assertTrue("${shown()}", screen.isInstance(shown()))
            host.navController.popBackStack()
        }
    }

    /** The pocket's [button] (Deposit or Withdraw) opens the transfer's set-up, in [mode], from the linked bank's accounts. */
    private fun NavHostFragment.openTheSetUpBy(button: Int, mode: Mode): TransferSetupFragment {
        // The pocket is opened again here, and the button id decides between Deposit and Withdraw.
        openThePocket()
        childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(button).performClick()
        settleUntil { (childFragmentManager.primaryNavigationFragment as? TransferSetupFragment)?.view != null }
        val setup = childFragmentManager.primaryNavigationFragment as TransferSetupFragment
        // The set-up's mode must match the button, or the test fails before any transfer.
        assertEquals(mode, setup.viewModel.details.mode)
        // Waits for the linked bank's name in the Compose content, which shows that the bank's
        // accounts are loaded.
        settleComposeUntil(setup.requireView()) { "Northfield Building Society" in setup.requireView().composeTexts() }
        return setup
    }

    /** The pocket's Deposit: the transfer's set-up, into the pocket the user picks, from the linked bank, authorised at the bank. */
    @Test
    fun theCardsPocketsDepositMovesMoneyFromTheLinkedBankIntoAPocket() {
        // Set before the app starts; tearDown resets it.
        authorisedByTest = true
        val (activity, host) = startSignedIn()
        linkABank()
        anActiveCard()
        // The balance is read after linking and activating, so only the transfer below changes it.
        val before = primaryBalance()
        val setup = host.openTheSetUpBy(R.id.pmb_deposit, Mode.DEPOSIT)
        // Opens the destination choice, then selects the first listed destination whose name
        // contains Primary, by its type id.
        setup.viewModel.onUiAction(TransferSetupView.UIAction.Destination)
        val primary = setup.viewModel.uiState.value.content.originDestinationState.allDestinations.first { it.name.contains("Primary") }
        setup.viewModel.onUiAction(TransferSetupView.UIAction.DestinationSelected(primary.type.id))
        // Sends 25 from the shown set-up and passes the result on to be authorised at the bank.
        authoriseAtTheBank(transferFromTheShownSetUp(host, "25"))
        // Compared with a tolerance because the balance is a floating-point number. For example,
        // 100.0 before must read 125.0 after.
        assertEquals(before + 25, primaryBalance(), 0.001)
    }

    /** The pocket's Withdraw: the transfer's set-up in its withdraw mode, from the primary pocket to the linked bank. */
    @Test
    fun theCardsPocketsWithdrawMovesMoneyFromThePrimaryPocketToTheLinkedBank() {
        val (activity, host) = startSignedIn()
        linkABank()
        anActiveCard()
        val before = primaryBalance()
        host.openTheSetUpBy(R.id.pmb_withdraw, Mode.WITHDRAW)
        // Unlike the deposit, no authorisation at the bank is driven for the withdrawal.
        transferFromTheShownSetUp(host, "10")
        // For example, 100.0 before must read 90.0 after.
        assertEquals(before - 10, primaryBalance(), 0.001)
    }

    @Test
    fun theCardsSettingsFreezeItAndUnfreezeIt() {
        val (activity, host) = startSignedIn()
        anActiveCard()
        host.openThePocket()
        // gp_button on the pocket opens the card's settings.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.gp_button).performClick()
        // Row titles are matched exactly as shown on screen.
        settleUntil { host.action("Management action freeze title") != null }
        host.action("Management action freeze title")!!.performClick()
        // Waits for both the backend's frozen status and the row switching to its unfreeze title.
        settleUntil { cards().contains("\"status\":\"frozen\"") && host.action("Management action unfreeze title") != null }
        assertTrue(cards().contains("\"status\":\"frozen\""))
        host.action("Management action unfreeze title")!!.performClick()
        settleUntil { host.action("Management action freeze title") != null }
        // The whole card list is scanned, so no card may still be frozen once the card is
        // activated again.
        assertTrue(cards().contains("\"status\":\"activated\"") && !cards().contains("\"status\":\"frozen\""))
    }

    @Test
    fun theCardsSettingsShowItsPinWithTheUsersPinAndHowToChangeIt() {
        val (activity, host) = startSignedIn()
        val own = anActiveCard()
        host.openThePocket()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        shown()!!.requireView().findViewById<View>(R.id.gp_button).performClick()
        settleUntil { host.action("Management action pin title") != null }
        host.action("Management action pin title")!!.performClick()

        // The PIN shows once the user's own PIN is entered.
        settleUntil { (shown() as? RevealPinFragment)?.view != null }
        // Kept so later waits can compare by identity and tell when this same reveal screen is
        // back.
        val reveal = shown() as RevealPinFragment
        reveal.requireView().findViewById<View>(R.id.mb_show_pin).performClick()
        settleUntil { (shown() as? ActionAuthorizationFragment)?.view != null }
        // The user's own app PIN authorises the reveal, not the card's PIN.
        shown()!!.requireView().typePin(USER_PIN)
        val cardPin = Regex("\"pin\":\"(\\d+)\"").find(http("GET", "/v1/cards/${own("id")}/pin"))!!.groupValues[1]
        fun pin() = reveal.view?.findViewById<TextView>(R.id.tv_pin)?.text?.toString()
        // The identity check shows the authorisation screen has closed, and the PIN check shows
        // the backend's PIN is on the reveal screen.
        settleUntil { shown() === reveal && pin() == cardPin }
        assertEquals(cardPin, pin())

        // How to change it; Got it goes back to the PIN.
        reveal.requireView().findViewById<View>(R.id.tv_how_to_change_pin).performClick()
        settleUntil { (shown() as? ChangePinInfoFragment)?.view != null }
        val info = shown()!!.requireView().texts().map { it.text.toString() }
        assertTrue(info.toString(), info.contains("You can change your PIN at any cash machine that offers PIN services."))
        (shown() as ChangePinInfoFragment).binding.gotItButton.performClick()
        // Got it must return to this same reveal instance, not to a new one.
        settleUntil { shown() === reveal && reveal.view != null }
        assertTrue("${shown()}", shown() === reveal)
    }

    @Test
    fun theCardsSettingsCancelItOnlyWithTheUsersPinAndOnceConfirmed() {
        val (activity, host) = startSignedIn()
        anActiveCard()
        host.openThePocket()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        shown()!!.requireView().findViewById<View>(R.id.gp_button).performClick()
        // Scrolls on every round, since the cancel row can be out of view until the list has
        // loaded.
        settleUntil { host.scrollTheSettingsDown(); host.action("Management action cancel card title") != null }
        // Kept so the test can check by identity that going back returns to this same settings
        // screen.
        val settings = shown() as CardManagementFragment

        // Cancel asks for the user's PIN; going back from it cancels nothing and asks nothing.
        host.action("Management action cancel card title")!!.performClick()
        settleUntil { (shown() as? ActionAuthorizationFragment)?.view != null }
        // Backs out of authorisation before any PIN is typed.
        activity.onBackPressedDispatcher.onBackPressed()
        settleUntil { shown() === settings && settings.view != null }
        // After backing out, no confirmation dialog may be showing.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        // With the PIN, the cancellation is asked to be confirmed; until then the card stays.
        settleUntil { host.scrollTheSettingsDown(); host.action("Management action cancel card title") != null }
        host.action("Management action cancel card title")!!.performClick()
        settleUntil { (shown() as? ActionAuthorizationFragment)?.view != null }
        shown()!!.requireView().typePin(USER_PIN)
        // The confirmation dialog appears only after the PIN, and the card is not yet cancelled
        // while it is open.
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(cards().contains("\"status\":\"cancelled\""))

        // Confirmed: the backend cancels the card, and the card's screens close.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the backend has cancelled the card and neither card screen is shown.
        settleUntil { cards().contains("\"status\":\"cancelled\"") && shown() !is CardManagementFragment && shown() !is CardPocketFragment }
        assertTrue(cards().contains("\"status\":\"cancelled\""))
        // Checked by destination id as well as by fragment type.
        assertTrue(host.navController.currentDestination?.id !in setOf(R.id.cardManagementFragment, R.id.cardPocketFragment))
    }

    @Test
    fun theCardsSettingsReplaceItWithANewCardToTheUsersAddressOnceTheTermsAreAccepted() {
        // A user whose phone is verified, whose card checks pass and who lives at this address, with an active card.
        StubBackend.start()
        // The phone, card checks and address are seeded on the backend before the user signs in.
        http("PUT", "/v1/user", """{"mobile_phone_number":{"phone_number":"7700900000","country_code":"+44","verification_code":"123456"}}""")
        http("POST", "/v1/kyc/feature/card/checks", """{"checks":[{"type":"identity_verification","provider":"ixsafen","data":{"id":"doc-1","type":"document_validity"}}]}""")
        // This is the address the delivery screen is expected to prefill.
        http("PUT", "/v1/address", """{"line1":"12 Elm Road","city":"Leeds","postal_code":"LS1 4AB","country":"GB"}""")
        val (activity, host) = startSignedIn()
        // The old card's id, which the new card must later carry as replacing_card_id.
        val old = anActiveCard()("id")
        host.openThePocket()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Robolectric never draws, and MotionLayout moves its transitions on as it draws: each round draws the screen.
        fun settleDrawing(done: () -> Boolean) = settleUntil {
            // Draws into a discarded bitmap of at least 1 by 1 pixels, since createBitmap refuses
            // a zero size before layout.
            activity.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
            done()
        }
        shown()!!.requireView().findViewById<View>(R.id.gp_button).performClick()
        settleUntil { host.scrollTheSettingsDown(); host.action("Management action replace card title") != null }

        // Replace leads through the card order with the card replaced: the intro, a name, the address.
        host.action("Management action replace card title")!!.performClick()
        settleUntil { (shown() as? CardIntroFragment)?.view != null }
        (shown() as CardIntroFragment).binding.mbContinue.performClick()
        // Waits for exactly three suggestions, no pending adapter updates and an enabled second
        // row before one is picked.
        settleDrawing {
            (shown() as? NameOnCardFragment)?.view?.findViewById<RecyclerView>(R.id.rv_suggestions)
                ?.run { childCount == 3 && !hasPendingAdapterUpdates() && getChildAt(1).isEnabled } == true
        }
        val nameOnCard = shown() as NameOnCardFragment
        // After the second suggestion is picked, its name must show on the card back.
        nameOnCard.binding.suggestions.getChildAt(1).performClick()
        settleDrawing { nameOnCard.binding.cardBack.cardHolderName.text.toString() == "A SMITH" }
        nameOnCard.binding.continueButton.performClick()
        // The street prefilled on the delivery screen comes from the address seeded earlier.
        settleDrawing { (shown() as? DeliveryAddressFragment)?.binding?.deliveryAddress?.streetAddress?.text?.toString() == "12 Elm Road" }
        val delivery = shown() as DeliveryAddressFragment
        // The terms text must hold exactly one clickable span, since single throws otherwise.
        // Clicking that span opens the terms.
        val terms = delivery.binding.termsText
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        settleUntil { (shown() as? TermsFragment)?.view?.texts()?.any { it.text.contains("The card spends from your card pocket") } == true }
        (shown() as TermsFragment).binding.acceptButton.performClick()
        // Accepting must return to the same delivery screen, with its view model marking the terms
        // as accepted.
        settleUntil { shown() === delivery && delivery.viewModel.cardTermsAccepted }

        // Sent: the backend holds a new card on its way, with the name, replacing the old one.
        delivery.binding.sendCardButton.performClick()
        // Drawing continues while sending, so the screen's transitions can move on to the
        // on-its-way screen.
        settleDrawing { shown() is CardOnItsWayFragment }
        val cards = cards()
        // The regex needs an inactive status directly followed by the chosen name, with
        // replacing_card_id equal to the old id later in the same text. This means the field order
        // in the backend's reply matters.
        assertTrue(cards, Regex("\"status\":\"inactive\",\"name_on_card\":\"A SMITH\".*?\"replacing_card_id\":\"$old\"").containsMatchIn(cards))
    }
}
