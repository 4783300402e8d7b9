/*
 * Drives the signed-in app under Robolectric from the crypto entry link to the discovery screen.
 * From there, one test follows the disclaimer's link to the disclosure and the other taps a coin
 * row to open that coin's details. The View.texts extension walks a view tree depth first and
 * keeps only the visible TextViews; CryptoOrderTest in the same package reuses it. Each test reads
 * the current screen through its local shown and texts, so every check sees whatever fragment
 * navigation has put on top.
 */
package com.renterio.crypto_impl

import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavDeepLinkRequest
import com.renterio.app.R
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.crypto_impl.ui.coindetails.CryptoCoinDetailsFragment
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryFragment
import com.renterio.crypto_impl.ui.shared.disclosure.CryptoDisclosureFragment
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The visible text views under this view, in layout order. */
internal fun View.texts(): List<TextView> =
    if (visibility != View.VISIBLE) emptyList() else if (this is TextView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

/**
 * The Robolectric runner lets the fragments inflate and lay out real Android views on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class CryptoDiscoveryTest {

    // stopApp runs after every test, pass or fail, so the next test's startSignedIn starts after
    // this test's app is stopped.
    @After
    fun tearDown() = stopApp()

    @Test
    fun aVerifiedUserDiscoversTheCoinsAndOpensTheDisclosure() {
        // Only the second component, the navigation host, is used here.
        val (_, host) = startSignedIn()
        // This is re-read on each call because the primary navigation fragment changes with every
        // navigation, and a cached value would keep the old screen.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // This gives an empty list while no fragment or view exists yet, so conditions built on it
        // stay false instead of throwing.
        fun texts() = shown()?.view?.texts().orEmpty()
        // The crypto entry link of a user whose crypto onboarding is complete resolves to discovery.
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=COMPLETED")).build())
        // The condition needs the discovery screen to be on top and the Solana text to be drawn,
        // so the coin list has loaded before the checks below.
        settleUntil { shown() is CryptoDiscoveryFragment && texts().any { it.text == "Solana" } }
        // Each expected string must equal some visible text exactly, so names, symbols, prices and
        // signed changes are all checked.
        assertTrue(listOf("Bitcoin", "BTC", "£34,250.00", "+2.15%", "Ethereum", "-1.40%").all { t -> texts().any { it.text.toString() == t } })
        // The resolver took itself off the back stack.
        assertNotEquals(R.id.navigationResolverFragment, host.navController.previousBackStackEntry?.destination?.id)

        // The link in the disclaimer opens the disclosure.
        val disclaimer = texts().first { it.text.startsWith("Discovery disclaimer") }
        (disclaimer.text as Spanned).getSpans(0, disclaimer.text.length, ClickableSpan::class.java).single().onClick(disclaimer)
        // The disclosure counts as open only once its heading text is visible.
        settleUntil { shown() is CryptoDisclosureFragment && texts().any { it.text.toString() == "Disclosure investing is high risk" } }
        // The disclosure: the high risk of investing, its provider and the terms that apply.
        val disclosure = texts().map { it.text.toString() }
        // The message is the list of all visible texts, so a failure shows what was on screen.
        assertTrue(disclosure.toString(), disclosure.containsAll(listOf("Disclosure investing is high risk", "Disclosure investing is provided")))
        // The terms line is matched only by its prefix.
        assertTrue(disclosure.toString(), disclosure.any { it.startsWith("Disclosure apply: ") })
    }

    @Test
    fun aTappedCoinOpensItsDetailsWithItsPrice() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun texts() = shown()?.view?.texts().orEmpty()
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=COMPLETED")).build())
        settleUntil { shown() is CryptoDiscoveryFragment && texts().any { it.text == "Solana" } }
        // The tap goes to the row, not the label, so the loop climbs from the Bitcoin text view
        // through its parents to the first view with a click listener.
        var row: View = texts().first { it.text == "Bitcoin" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Details count as loaded once the details fragment shows the price that discovery listed
        // for Bitcoin.
        settleUntil { shown() is CryptoCoinDetailsFragment && texts().any { it.text == "£34,250.00" } }
        assertTrue(texts().any { it.text == "Bitcoin" })
    }
}
