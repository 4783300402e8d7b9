/*
 * Checks that a feature splash announced by the stub backend opens on the home screen with its
 * title, subtitle and button, and that pressing the button follows the button's deep link to the
 * referrals screen. The splash is set on the stub backend after sign-in and before home is opened,
 * and tearDown clears it before stopping the app.
 */
package com.renterio.featureSplash

import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.featureSplash.ui.FeatureSplashFragment
import com.renterio.referrals.view.fragment.ReferralsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class FeatureSplashTest {

    @After
    fun tearDown() {
        // Resets the splash this test set on the stub backend, so tests run after it do not get
        // the announcement.
        StubBackend.start().onboarding.featureSplash = null
        stopApp()
    }

    @Test
    fun aFeatureTheBackendAnnouncesOpensItsSplashOnTheHomeScreenWhoseButtonFollowsItsLink() {
        val (activity, host) = startSignedIn("referral_campaigns")
        StubBackend.start().onboarding.featureSplash = mapOf("type" to "referrals", "title" to "Invite your friends",
            "subtitle" to "Get a bonus for every friend who joins", "button_text" to "Start inviting",
            "button_deeplink" to "appscheme://app.example/_app/deep-links/referral", "image_url" to "", "analytics_label" to "referrals")
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // Re-reads the primary navigation fragment on each call, so every wait sees the fragment
        // current at that moment.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Waits for both the fragment and the button text, because the fragment can be primary
        // before its Compose content shows.
        settleComposeUntil(screen) { shown() is FeatureSplashFragment && "Start inviting" in screen.composeTexts() }
        assertTrue(screen.composeTexts().toString(), screen.composeTexts().containsAll(listOf("Invite your friends", "Get a bonus for every friend who joins")))

        screen.clickComposeText("Start inviting")
        // The button's link is the referral deep link, so the referrals fragment is what must
        // become primary.
        settleUntil { shown() is ReferralsFragment }
        assertTrue(shown() is ReferralsFragment)
    }
}
