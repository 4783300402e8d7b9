package com.renterio.quarenor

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
    fun signUpFromTheIntroSendsAMagicLinkToTheEnteredEmail() {
        val backend = StubBackend.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
        assertTrue(backend.onboarding.lastMagicLink, backend.onboarding.lastMagicLink.startsWith("finapp://finapp.example/_app/deep-links/magic-link?code="))
    }
}
