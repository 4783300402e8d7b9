/*
 * One Robolectric test of the referral campaign. With the referral_campaigns flag on, the home
 * toolbar's call to action opens the campaign screen. The screen's texts are checked against the
 * campaign JSON read through HTTP, and its share button must start a chooser carrying the invite
 * link.
 */
package com.renterio.referrals

import android.content.Intent
import android.view.View
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.referrals.view.fragment.ReferralsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferralsTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theHomeToolbarsReferralOpensTheCampaignWithItsStepsAndSharesItsLink() {
        val (activity, host) = startSignedIn("referral_campaigns")
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // The toolbar's call to action is the backend's campaign; tapping it opens the campaign.
        settleComposeUntil(screen) { "Get £20" in screen.composeTexts() }
        screen.clickComposeText("Get £20")

        val campaign = http("GET", "/v1/referrals/campaign")
        // The subtitle is taken from the campaign JSON by a regex that reads up to the next quote.
        val subtitle = Regex("\"subtitle\":\"([^\"]+)\"").find(campaign)!!.groupValues[1]
        // Reads plain view texts, not compose texts, since the campaign screen's steps are looked
        // for among views.
        fun texts() = screen.texts().map { it.text.toString() }
        settleUntil { "Share your link" in texts() }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ReferralsFragment)
        assertTrue(texts().toString(), texts().containsAll(listOf("Get £20", subtitle, "Your friends join", "Get £20.00")))

        screen.findViewById<View>(R.id.pmb_share_link).performClick()
        // Robolectric records the started activity instead of launching it. nextStartedActivity
        // takes the chooser that the share click started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text sits in the intent wrapped inside the chooser, read through
        // EXTRA_INTENT.
        assertEquals("https://plum.example/invite/friends-2026",
            chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
