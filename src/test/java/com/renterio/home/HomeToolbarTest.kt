/*
 * Robolectric tests of the home toolbar's three buttons: the help and profile buttons, found by
 * their Compose test tags, and the Upgrade button, found by its text. Each test signs in with
 * startSignedIn, navigates the nav host to home and clicks one button on the activity's decor
 * view. It then polls until the nav host's primary fragment is the expected screen and shows data
 * from the backend. stopApp runs after every test.
 */
package com.renterio.home

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import com.renterio.app.R
import com.renterio.app.features.home.view.fragments.YourAccountFragment
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragment
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.composeNodes
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.chat.ui.ChatFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeToolbarTest {

    /**
     * Runs after every test, so each test's startSignedIn starts once the previous test's app has
     * been stopped.
     */
    @After
    fun tearDown() = stopApp()

    @Test
    fun theHomeToolbarsHelpButtonOpensTheSupportChatWithItsMessages() {
        // startSignedIn returns a pair, which is destructured into the activity and the nav host
        // that the tests drive through its navController.
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // A local function rather than a value, so each poll searches the semantics tree again
        // instead of keeping a node from an earlier composition.
        fun help() = screen.composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "ib_help" }
        // Waits until the tagged node exists, which the !! on the next line relies on.
        settleComposeUntil(screen) { help() != null }
        help()!!.click()

        // The help button's NotificationsDestination is the chat's link, opened on the nav host.
        fun shown() = (host.childFragmentManager.primaryNavigationFragment as? ChatFragment)?.view?.texts().orEmpty()
        // Each attempt first advances the main looper's clock by two seconds, so delayed
        // main-thread work can run before the chat's texts are checked for the greeting.
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); shown().any { it.text == "Hi! How can we help you today?" } }
        assertEquals(R.id.chatFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theHomeToolbarsProfileButtonOpensTheAccountMenuWithTheUser() {
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        fun profile() = screen.composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "ib_profile" }
        settleComposeUntil(screen) { profile() != null }
        profile()!!.click()

        // The profile button's YourAccountDestination: the account menu, greeting the backend's user.
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        // Waits for both the fragment type and a non-empty subtitle, because the subtitle is
        // filled after the fragment's view exists; the exact text is compared only after that.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is YourAccountFragment && shown()?.findViewById<TextView>(R.id.tv_hey_subtitle)?.text?.isNotEmpty() == true }
        assertEquals("Alex Smith", shown()!!.findViewById<TextView>(R.id.tv_hey_subtitle).text.toString())
    }

    @Test
    fun theHomeToolbarsUpgradeButtonOpensTheBackendsPlansForABasicPlan() {
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        settleComposeUntil(screen) { "Upgrade" in screen.composeTexts() }
        screen.clickComposeText("Upgrade")

        // The upgrade's UpsellDestination: the subscription link from UPGRADE_ME, the plans listing the backend's.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // A non-empty Continue label is taken as the sign that the plans screen has finished
        // loading.
        settleUntil { shown() is SubscriptionsOptionsFragment && shown()?.view?.findViewById<TextView>(R.id.mb_continue)?.text?.isNotEmpty() == true }
        val texts = shown()!!.requireView().texts().map { it.text.toString() }
        // The message is every text on the screen, so a failure shows what was there instead of
        // the expected plan name and price.
        assertTrue(texts.toString(), texts.containsAll(listOf("Plus", "£2.99")))
    }
}
