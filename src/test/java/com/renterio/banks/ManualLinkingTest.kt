/*
 * Drives the signed-in app under Robolectric to check that bank details entered by hand are
 * validated, stored on the backend as a manual funding source, and then shown on the manual linked
 * account screen. The test links a bank first. It then calls the submit use case straight from the
 * Koin graph, with no form screen in between. After that it goes home and opens the linked
 * accounts card, and it reads the backend through http to check what was stored. tearDown calls
 * stopApp after each test.
 */
package com.renterio.banks

import android.os.Looper
import android.widget.TextView
import com.renterio.app.R
import com.renterio.app.features.linkedaccount.ui.manualLinkedAccount.ManualLinkedAccountFragment
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.core.Either
import com.renterio.manual_linking.domain.models.PaymentSchema
import com.renterio.manual_linking.domain.models.VelleRenSourceDetails
import com.renterio.manual_linking.domain.models.VelleRenSourceLinkResult
import com.renterio.manual_linking.domain.usecases.SubmitVelleRenSourceDetailsUseCase
import java.time.Duration
import kotlinx.coroutines.flow.toList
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
class ManualLinkingTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aBankAccountEnteredByHandFundsTheAccountAndShowsOnItsOwnPage() {
        val (activity, host) = startSignedIn()
        // Read again on each call because the host's primary fragment changes as the test moves
        // between screens.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Waits for the navigation graph to report a destination before linking or navigating.
        settleUntil { host.navController.currentDestination != null }
        linkABank("northfield")

        // The account holder's name is checked before anything is sent; then the details go to the backend.
        val submit = GlobalContext.get().get<SubmitVelleRenSourceDetailsUseCase>()
        val details = VelleRenSourceDetails("oakridge", null, "Sam", "Taylor", "31926819", "60-16-13")
        // A first name of only a space is refused as EmptyFirstName, so blanks count as empty.
        // Comparing the whole collected list also proves the flow emits nothing after that result.
        assertEquals(listOf(Either.Right(VelleRenSourceLinkResult.Validation.EmptyFirstName)),
            runBlocking { submit(details.copy(firstName = " "), PaymentSchema.BACS).toList() })
        assertEquals(listOf(Either.Right(VelleRenSourceLinkResult.Success)),
            runBlocking { submit(details, PaymentSchema.BACS).toList() })
        // After the successful submission, the backend's funding source must carry the manual
        // flag.
        assertTrue(http("GET", "/v2/funding_source").contains("\"is_manual\":true"))

        // The home screen's linked accounts card opens the account linked by hand.
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        settleComposeUntil(screen) { activity.getString(R.string.linkedAccounts_title) in screen.composeTexts() }
        // Advances the main looper a further second once the title is found, so work queued on it
        // runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.clickComposeText(activity.getString(R.string.linkedAccounts_title))
        fun text(id: Int) = shown()?.view?.findViewById<TextView>(id)?.text?.toString().orEmpty()
        // Waits for both the right fragment and a filled name, because the fragment can be shown
        // before its fields are bound.
        settleUntil { shown() is ManualLinkedAccountFragment && text(R.id.tvAccountName).isNotEmpty() }
        // The account name joins the submitted first and last names with a space.
        assertEquals(listOf("Sam Taylor", "Oakridge Bank"), listOf(text(R.id.tvAccountName), text(R.id.tvInstitutionName)))
        // Later tests in this process find a linked bank funding the account again.
        linkABank("northfield")
    }
}
