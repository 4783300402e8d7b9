/*
 * Covers activating a physical card ordered on the stub backend. There are three paths: opening
 * activation from the home card tile, being blocked after three wrong tries, and the success path
 * through the PIN reveal to a deposit set-up. orderACardAndOpenItsActivation posts the order,
 * deep-links to activation and returns the backend's JSON reply, the activation fragment and its
 * digits' field. activateWith types into that field and waits for the button to enable before
 * clicking. Checks read the stored card status over http alongside what the screens show, so app
 * and backend are checked together.
 */
package com.renterio.card

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import androidx.core.os.bundleOf
import android.widget.TextView
import com.renterio.app.R
import com.renterio.card.ui.fragments.CardActivatedFragment
import com.renterio.card.ui.fragments.CardActivatedSuccessFragment
import com.renterio.card.ui.fragments.CardActivationFragment
import com.renterio.card.ui.fragments.RevealPinFragment
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.transfer.ui.models.Mode
import com.renterio.transfer_impl.ui.setup.TransferSetupFragment
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CardActivationTest {

    @After
    fun tearDown() = stopApp()

    /**
     * Flattens a view tree depth-first, with each parent before its children, so fields nested in
     * layouts can be filtered by type.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } }.orEmpty())

    private fun cards() = http("GET", "/v2/cards")

    /** A card ordered (the backend's answer) and its activation opened by the card link: the screen and its digits' field. */
    private fun NavHostFragment.orderACardAndOpenItsActivation(): Triple<String, CardActivationFragment, EditText> {
        // The reply body is kept because later steps read the card's id, truncated pan and card
        // account from it.
        val ordered = http("POST", "/v1/cards/physical", """{"name_on_card":"ALEX SMITH","delivery_address":{"street":"1 High St","postal_code":"N1 1AA","city":"London","country":"GB"}}""")
        // The link carries a NOT_ACTIVATED status, and the wait below expects it to land on the
        // activation screen.
        navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/card?cardStatus=NOT_ACTIVATED")).build())
        settleUntil { childFragmentManager.primaryNavigationFragment is CardActivationFragment }
        val screen = childFragmentManager.primaryNavigationFragment as CardActivationFragment
        // Takes the last EditText in tree order as the digits' field, so this relies on that field
        // coming last in the layout.
        return Triple(ordered, screen, screen.requireView().all().filterIsInstance<EditText>().last())
    }

    /** Types [digits] into [field] and taps Activate. */
    private fun CardActivationFragment.activateWith(field: EditText, digits: String) {
        field.setText(digits)
        // The click is deferred until the button enables in response to the typed digits.
        settleUntil { binding.activateButton.isEnabled }
        binding.activateButton.performClick()
    }

    @Test
    fun theHomesCardTileOpensTheActivationOfTheCardOnItsWay() {
        // A card ordered and not yet activated: the backend's overview says so.
        StubBackend.start()
        // The card is ordered before startSignedIn, so the home overview loaded at start already
        // holds a card awaiting activation.
        http("POST", "/v1/cards/physical", """{"name_on_card":"ALEX SMITH","delivery_address":{"street":"1 High St","postal_code":"N1 1AA","city":"London","country":"GB"}}""")
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // The tile is Compose content, so it is found by its text rather than by a view id.
        settleComposeUntil(screen) { "Card" in screen.composeTexts() }
        screen.clickComposeText("Card")
        // Waits on the fragment's view, not just its type, so the screen has been created before
        // the check.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? CardActivationFragment)?.view != null }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CardActivationFragment)
    }

    @Test
    fun aCardWhoseActivationIsBlockedAfterThreeWrongTriesSendsTheUserToAPerson() {
        val (activity, host) = startSignedIn()
        // The order reply is not needed here; only the screen and its field are used.
        val (_, screen, digits) = host.orderACardAndOpenItsActivation()

        // Two wrong tries are refused on the screen; the third blocks the activation.
        for (wrong in listOf("0000", "0001")) {
            // After each wrong try, waits for the screen's state to report an error before the
            // next try is typed.
            screen.activateWith(digits, wrong)
            settleUntil { screen.viewModel.state.value?.errorEnabled == true }
        }
        // No wait on the error flag follows the third try, because the blocked case is expected to
        // leave this screen for the person screen.
        screen.activateWith(digits, "0002")

        // A person: the reason shown, and the messenger opened from the button.
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        // Waits for both the destination and its reason text, since the destination can change
        // before the text is bound.
        settleUntil { host.navController.currentDestination?.id == R.id.chatToAHumanFragment && shown()?.texts()?.any { it.text.toString().trim() == "Activate activation blocked" } == true }
        assertTrue(shown()!!.texts().any { it.text.toString().trim() == "Activate activation blocked" })
        // Called with null before the click, so that the Home result checked below follows from
        // the button.
        Intercom.client().present(null)
        shown()!!.findViewById<View>(R.id.button).performClick()
        settleUntil { Intercom.client().presented() == IntercomSpace.Home }
        assertEquals(IntercomSpace.Home, Intercom.client().presented())
    }

    @Test
    fun aCardIsActivatedWithItsLastFourDigitsAndNotWithOthersThenShowsItsPinAndOffersADepositIntoIt() {
        val (activity, host) = startSignedIn()
        // The card's own digits, PIN and account.
        val (ordered, screen, digits) = host.orderACardAndOpenItsActivation()
        // Reads a string field from the order reply, matching word characters and dashes. A
        // missing field throws on the !!. For example, with "id":"c-1" in the reply, own("id")
        // gives c-1.
        fun own(field: String) = Regex("\"$field\":\"([\\w-]+)\"").find(ordered)!!.groupValues[1]

        // A wrong code first: the screen shows the error, and the backend still holds the card as
        // inactive.
        screen.activateWith(digits, "0000")
        settleUntil { screen.viewModel.state.value?.errorEnabled == true }
        assertTrue(cards().contains("\"status\":\"inactive\""))

        // The truncated pan from the order reply is the code that activates the card.
        screen.activateWith(digits, own("truncated_pan"))
        settleUntil { host.childFragmentManager.primaryNavigationFragment is CardActivatedFragment }
        assertTrue(cards().contains("\"status\":\"activated\""))

        // Got it leads to the PIN, which shows once the user's authorisation comes back.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.mb_got_it).performClick()
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? RevealPinFragment)?.view != null }
        // Sets the fragment result the reveal screen waits for after authorisation, with a true
        // result, so no authorisation screen has to be driven.
        host.childFragmentManager.setFragmentResult("isReturningFromAuthorization", bundleOf("authorization_result" to true))
        fun pin() = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.tv_pin)?.text?.toString()
        // The expected PIN is fetched from the backend for this card's id, so the check follows
        // whatever PIN the stub issued.
        val cardPin = Regex("\"pin\":\"(\\d+)\"").find(http("GET", "/v1/cards/${own("id")}/pin"))!!.groupValues[1]
        settleUntil { pin() == cardPin }
        assertEquals(cardPin, pin())

        // The PIN seen, the card is ready: its Deposit sets up a deposit into the card's own account.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.mb_show_pin).performClick()
        // currentCard may throw until the card is loaded, so runCatching turns reading it into a
        // readiness check before Deposit is tapped.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? CardActivatedSuccessFragment)?.viewModel?.let { runCatching { it.currentCard }.isSuccess } == true }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.mb_deposit).performClick()
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? TransferSetupFragment)?.view != null }
        // The set-up must be an incoming transfer to the card's own account, identified by
        // card_account_id from the order reply.
        assertEquals(TransferDetails(Mode.TRANSFER_IN, own("card_account_id")), (host.childFragmentManager.primaryNavigationFragment as TransferSetupFragment).viewModel.details)
    }
}
