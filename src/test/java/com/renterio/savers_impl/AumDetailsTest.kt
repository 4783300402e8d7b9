/*
 * One Robolectric test. A £12.50 deposit is created through HTTP, the aum-details internal link is
 * opened with its id, and the screen must show the credited amount with a plus sign.
 */
package com.renterio.savers_impl

import android.net.Uri
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.savers_impl.ui.transactions.AumDetailsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AumDetailsTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theRebatesLinkShowsWhatTheBackendCreditedForTheTransaction() {
        val (_, host) = startSignedIn()
        // The id pattern takes letters, digits, underscores and hyphens. The first id field in the
        // response is used as the deposit's id.
        val id = Regex("\"id\":\"([\\w-]+)\"").find(http("POST", "/v3/deposits", """{"amount":{"amount":"12.50","currency":"GBP"},"destination":"primary"}"""))!!.groupValues[1]
        fun shown() = host.childFragmentManager.primaryNavigationFragment

        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/aum-details?id=$id"))
        settleUntil { shown() is AumDetailsFragment }
        val view = shown()!!.requireView()
        // First waits for any text holding the amount, then requires one that also starts with a
        // plus sign.
        settleComposeUntil(view) { view.composeTexts().any { it.contains("12.50") } }
        assertTrue(view.composeTexts().toString(), view.composeTexts().any { it.startsWith("+") && it.contains("12.50") })
    }
}
