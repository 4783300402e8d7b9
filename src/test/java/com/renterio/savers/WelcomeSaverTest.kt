package com.renterio.savers

import android.view.View
import android.widget.TextView
import app.navigation.api.WelcomeSaverDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeSaverTest {

    // The analysis screen's loading dots animate without end.
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun theWelcomeSaverShowsItsFirstAmountDepositsItAndGoesOnWithOnboarding() {
        // A user whose config has the welcome saver's test, sent to it by the route that sign-up's
        // biometrics and notifications offers take.
        val (activity, host) = startSignedIn("welcome_saving_ab_test")
        val nav = host.navController
        val screen = activity.window.decorView
        nav.navigateToDeepLinkWithDefaults(GlobalContext.get().get<WelcomeSaverDestination>())

        // Show me runs the welcome saver rule for its first amount.
        settleUntil { nav.currentDestination?.id == R.id.welcomeSaverAnalysisFragment && screen.findViewById<View>(R.id.show_me_button)?.isShown == true }
        assertEquals(R.id.welcomeSaverAnalysisFragment, nav.currentDestination?.id)
        screen.findViewById<View>(R.id.show_me_button).performClick()
        settleUntil { screen.findViewById<View>(R.id.deposit_button)?.isShown == true }
        assertEquals("£25.00", screen.findViewById<TextView>(R.id.amount_text).text.toString())
        // The analysis's description names the same amount.
        val description = screen.findViewById<TextView>(R.id.amount_description_text).text.toString()
        assertTrue("the description does not show the amount: $description", "£25.00" in description)

        // Confirmed, the amount is deposited and the success screen shows it; Continue goes on with onboarding.
        screen.findViewById<View>(R.id.deposit_button).performClick()
        settleUntil { nav.currentDestination?.id == R.id.welcomeSaverSuccessDepositFragment && screen.findViewById<View>(R.id.continue_button)?.isShown == true }
        assertEquals(R.id.welcomeSaverSuccessDepositFragment, nav.currentDestination?.id)
        screen.findViewById<View>(R.id.continue_button).performClick()
        settleUntil { nav.currentDestination?.id == R.id.dorneDexFragment }
        assertEquals(R.id.dorneDexFragment, nav.currentDestination?.id)
    }
}
