package com.renterio.card

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.card.ui.fragments.CardIntroFragment
import com.renterio.card.ui.fragments.CardOnItsWayFragment
import com.renterio.card.ui.fragments.DeliveryAddressFragment
import com.renterio.card.ui.fragments.NameOnCardFragment
import com.renterio.card.ui.fragments.TermsFragment
import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.compliance.ui.phoneVerification.PhoneInputFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CardOrderingTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aCardIsOrderedFromTheIntroWithTheChosenNameToTheUsersAddressOnceTheTermsAreAccepted() {
        // A user whose phone is verified, whose card checks pass and who lives at this address.
        StubBackend.start()
        http("PUT", "/v1/user", """{"mobile_phone_number":{"phone_number":"7700900000","country_code":"+44","verification_code":"123456"}}""")
        http("POST", "/v1/kyc/feature/card/checks", """{"checks":[{"type":"identity_verification","provider":"ixsafen","data":{"id":"doc-1","type":"document_validity"}}]}""")
        http("PUT", "/v1/address", """{"line1":"12 Elm Road","city":"Leeds","postal_code":"LS1 4AB","country":"GB"}""")
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Robolectric never draws, and MotionLayout moves its transitions on as it draws: each round draws the screen.
        fun settleDrawing(done: () -> Boolean) = settleUntil {
            activity.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
            done()
        }

        // A user without a card is sent from the card link to the intro.
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/card?cardStatus=INACTIVE")).build())
        settleUntil { (shown() as? CardIntroFragment)?.view != null }
        (shown() as CardIntroFragment).binding.mbContinue.performClick()

        // The name on the card: one of the backend's suggestions chosen, once the list's transition has ended and enabled them.
        settleDrawing {
            (shown() as? NameOnCardFragment)?.view?.findViewById<RecyclerView>(R.id.rv_suggestions)
                ?.run { childCount == 3 && !hasPendingAdapterUpdates() && getChildAt(1).isEnabled } == true
        }
        val nameOnCard = shown() as NameOnCardFragment
        nameOnCard.binding.suggestions.getChildAt(1).performClick()
        settleDrawing { nameOnCard.binding.cardBack.cardHolderName.text.toString() == "A SMITH" }
        nameOnCard.binding.continueButton.performClick()

        // The delivery address: the user's own; the order waits for the terms.
        settleDrawing { (shown() as? DeliveryAddressFragment)?.binding?.deliveryAddress?.streetAddress?.text?.toString() == "12 Elm Road" }
        val delivery = shown() as DeliveryAddressFragment
        assertTrue(delivery.view!!.texts().any { it.text.toString() == "A SMITH" })
        delivery.binding.sendCardButton.performClick()
        settleUntil { true }
        assertTrue(!http("GET", "/v2/cards").contains("\"name_on_card\":\"A SMITH\""))
        val terms = delivery.binding.termsText
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        settleUntil { (shown() as? TermsFragment)?.view?.texts()?.any { it.text.contains("The card spends from your card pocket") } == true }
        (shown() as TermsFragment).binding.acceptButton.performClick()
        settleUntil { shown() === delivery && delivery.viewModel.cardTermsAccepted }

        // Sent: the backend holds the card, with the name and the address; the card is on its way.
        delivery.binding.sendCardButton.performClick()
        settleDrawing { shown() is CardOnItsWayFragment }
        assertTrue(shown() is CardOnItsWayFragment)
        val cards = http("GET", "/v2/cards")
        val card = Regex("\"id\":\"([\\w-]+)\",\"card_account_id\":\"[\\w-]+\",\"status\":\"inactive\",\"name_on_card\":\"A SMITH\".*?\"truncated_pan\":\"(\\d+)\"").find(cards)
        assertTrue(cards, card != null)
        // Activated and cancelled through the app's card service, so other tests find their own inactive card.
        val cardService = GlobalContext.get().get<CardService>()
        runBlocking { cardService.verifyCard(card!!.groupValues[1], card.groupValues[2]); cardService.updateCardStatus(card.groupValues[1], CardStatus.CANCELLED) }
    }

    @Test
    fun aUserWhosePhoneIsNotVerifiedIsSentFromTheIntroToVerifyItForTheCard() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/card?cardStatus=INACTIVE")).build())
        settleUntil { (shown() as? CardIntroFragment)?.view != null }
        (shown() as CardIntroFragment).binding.mbContinue.performClick()
        settleUntil { (shown() as? PhoneInputFragment)?.view != null }
        assertEquals("CARD", shown()!!.requireArguments().get("feature").toString())
    }
}
