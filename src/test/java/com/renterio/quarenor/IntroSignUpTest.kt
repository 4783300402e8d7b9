package com.renterio.quarenor

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.navigation.Navigation
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class IntroSignUpTest {

    @After
    fun tearDown() = stopApp()

    private fun settle(until: () -> Boolean = { false }) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun signUpFromTheIntroByMagicLinkReachesCreatePin() {
        val backend = StubBackend.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        settle()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.introFragment, nav.currentDestination?.id)

        activity.findViewById<android.view.View>(R.id.mb_signup).performClick()
        settle { nav.currentDestination?.id == R.id.authorizeEmailFragment }
        assertEquals(R.id.authorizeEmailFragment, nav.currentDestination?.id)

        activity.findViewById<EditText>(R.id.et_email).setText("new.saver@example.com")
        activity.findViewById<android.view.View>(R.id.mb_signup).performClick()
        settle { nav.currentDestination?.id == R.id.checkEmailFragment }

        assertEquals(R.id.checkEmailFragment, nav.currentDestination?.id)
        val link = backend.onboarding.lastMagicLink
        assertTrue(link, link.startsWith("finapp://finapp.example/_app/deep-links/magic-link?code="))

        // The link in the e-mail opens the app: the code is exchanged for a token, the user is
        // fetched, and a user whose details are complete goes on to create a PIN.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        settle { nav.currentDestination?.id == R.id.createPinFragment }
        assertEquals(R.id.createPinFragment, nav.currentDestination?.id)
    }
}
