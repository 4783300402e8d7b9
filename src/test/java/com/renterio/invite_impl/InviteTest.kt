package com.renterio.invite_impl

import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.invite_impl.ui.InviteFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InviteTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theHomeToolbarsInviteFriendsOpensTheInviteWithTheSchemesBonus() {
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // Without a referral campaign the toolbar's call to action is Invite friends (InviteDestination).
        settleComposeUntil(screen) { "Invite friends" in screen.composeTexts() }
        screen.clickComposeText("Invite friends")

        fun texts() = screen.texts().map { it.text.toString() }
        settleUntil { "Invite and earn £20.00" in texts() }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is InviteFragment)
        // The backend's tier: £20 for every 3 friends, none of whom has joined yet.
        assertTrue(texts().toString(), "Earn £20.00 for every 3 friends who join" in texts())
    }
}
