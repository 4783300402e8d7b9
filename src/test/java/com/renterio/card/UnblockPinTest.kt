/*
 * Orders a physical card over http and activates it through the app's CardService, then opens the
 * card pocket by deep link and reaches the unblock-PIN screen through its actions list. The
 * backend's card listing is read after a refused authorization and again after a granted one, and
 * must record an unblock only after the grant. Helpers such as screen() look up the primary
 * navigation fragment on every call, so they follow each navigation. stopApp runs after each test.
 */
package com.renterio.card

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkRequest
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.card.ui.fragments.CardPocketFragment
import com.renterio.card.ui.fragments.UnblockPinFragment
import com.renterio.cardApi.domain.CardService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnblockPinTest {

    @After
    fun tearDown() = stopApp()

    private fun cards() = http("GET", "/v2/cards")

    @Test
    fun theCardsSettingsUnblockItsPinOnlyOnceTheUserIsAuthorized() {
        val (activity, host) = startSignedIn()
        // The order's response body is kept so that the card's own id and truncated PAN can be
        // read back from it for verifyCard.
        val ordered = http("POST", "/v1/cards/physical", """{"name_on_card":"ALEX SMITH","delivery_address":{"street":"1 High St","postal_code":"N1 1AA","city":"London","country":"GB"}}""")
        // find returns the first match only, so this yields the first occurrence of that key in
        // the body; a missing key fails the test through the !!.
        fun own(field: String) = Regex("\"$field\":\"([\\w-]+)\"").find(ordered)!!.groupValues[1]
        val cardService = GlobalContext.get().get<CardService>()
        runBlocking { cardService.verifyCard(own("id"), own("truncated_pan")) }
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/card?cardStatus=ACTIVATED")).build())
        fun screen() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { (screen() as? CardPocketFragment)?.view != null }
        // The search for the unblock row starts only after this click.
        screen()!!.requireView().findViewById<View>(R.id.gp_button).performClick()
        // Walks the children that rv_actions has bound at this moment and returns the pmr_row of
        // the first row showing that title, or null while the list is still being filled.
        fun unblockRow(): View? = screen()?.view?.findViewById<ViewGroup>(R.id.rv_actions)
            ?.let { actions -> (0 until actions.childCount).map { actions.getChildAt(it) } }
            ?.firstOrNull { row -> row.texts().any { it.text.toString() == "Management action unblock pin title" } }?.findViewById(R.id.pmr_row)
        settleUntil { unblockRow() != null }
        unblockRow()!!.performClick()
        settleUntil { (screen() as? UnblockPinFragment)?.view != null }
        val unblock = screen() as UnblockPinFragment
        assertEquals("Unblock pin title", unblock.binding.title.text.toString())

        // Unblock asks for the user's authorization; refused, the PIN stays blocked.
        unblock.binding.unblockButton.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.actionAuthorizationFragment }
        // Backing out of the authorization screen without granting it.
        activity.onBackPressedDispatcher.onBackPressed()
        settleUntil { screen() === unblock && unblock.view != null }
        // Any pin_unblocks entry at all would fail here, not just a non-zero count.
        assertFalse(cards().contains("pin_unblocks"))

        // Authorized, the backend unblocks it and the screen says so; Done leads back to the card.
        host.childFragmentManager.setFragmentResult("isReturningFromAuthorization", bundleOf("authorization_result" to true))
        // Waiting on the success title makes sure the screen has reacted to the result before the
        // backend is read.
        settleUntil { unblock.binding.title.text.toString() == "Unblock pin success title" }
        // Exactly one unblock shows that the refused attempt recorded none.
        assertTrue(cards().contains("\"pin_unblocks\":1"))
        assertEquals(View.VISIBLE, unblock.binding.doneButton.visibility)
        unblock.binding.doneButton.performClick()
        settleUntil { screen() is CardPocketFragment }
    }
}
