/*
 * Drives the waitlist flow in a Robolectric test, with the device locale set to Portuguese and a
 * StubBackend started. The test clicks from the intro screen to the waitlist and opens the country
 * picker until its rows load. It picks Portugal, then sends a non-Gmail address and a Gmail
 * address. It reads the stub backend's recorded waitlist to check what was accepted. Last, it
 * picks the United Kingdom and checks that navigation moves on to email sign-up.
 */
package com.renterio.app.features.waitlist

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WaitlistTest {
    /**
     * The default locale is read when each test instance is built, before the test changes it, so
     * tearDown can put it back.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        // Restores the locale so the Portuguese default does not carry over into later tests in
        // the same process.
        Locale.setDefault(locale)
        stopApp()
    }

    @Test
    fun aUserWhoseCountryIsComingJoinsItsWaitlistWithAGmailAddressOnlyAndAnOpenCountryLeadsToSignUp() {
        // The device speaks Portuguese, and Portugal is a country the backend lists as coming.
        Locale.setDefault(Locale("pt"))
        val backend = StubBackend.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        settleUntil { nav.currentDestination?.id == R.id.introFragment }
        val cta = activity.findViewById<TextView>(R.id.mb_signup)
        // Waits until the call to action shows the beta text before clicking it.
        settleUntil { cta.text == activity.getString(R.string.introScreen_beta_cta) }
        cta.performClick()
        settleUntil { nav.currentDestination?.id == R.id.waitlistFragment }
        assertEquals(R.id.waitlistFragment, nav.currentDestination?.id)

        // The countries load as the screen opens: the picker is opened again until it lists them.
        fun picker() = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_bottom_sheet_list)
        // Each round closes any open dialog and clicks the wrong-country button again. The round
        // passes once the newest dialog's list has at least one item, because the countries may
        // still be loading when the picker first opens.
        settleUntil {
            ShadowDialog.getLatestDialog()?.dismiss()
            activity.findViewById<View>(R.id.pmb_wrong_country).performClick()
            picker()!!.adapter!!.itemCount > 0
        }
        // Looks only at the picker's current child views, which are its laid-out rows. A row
        // matches when any of its text views reads exactly "Portugal".
        fun portugal() = picker()?.children?.firstOrNull { row -> row.texts().any { it.text == "Portugal" } }
        settleUntil { portugal() != null }
        portugal()!!.performClick()

        val email = activity.findViewById<EditText>(R.id.et_mail)
        email.setText("saver@example.com")
        activity.findViewById<View>(R.id.pmb_notify).performClick()
        // The rejected address does not reach the backend; it sets an error on the email field
        // instead.
        settleUntil { email.error != null }
        assertEquals(activity.getString(R.string.enterValidGmailKey), email.error.toString())

        email.setText("saver@gmail.com")
        activity.findViewById<View>(R.id.pmb_notify).performClick()
        settleUntil { backend.onboarding.waitlist.isNotEmpty() }
        // An exact map comparison shows that only the Gmail address was recorded, keyed to the
        // country code PT, and the earlier address was not.
        assertEquals(mapOf("saver@gmail.com" to "PT"), backend.onboarding.waitlist)

        // A country the backend lists as open leads on to sign-up instead.
        ShadowDialog.getLatestDialog()?.dismiss()
        // Reopens the picker, so the rows searched next belong to a fresh sheet.
        activity.findViewById<View>(R.id.pmb_wrong_country).performClick()
        fun uk() = picker()?.children?.firstOrNull { row -> row.texts().any { it.text == "United Kingdom" } }
        settleUntil { uk() != null }
        uk()!!.performClick()
        // Choosing an open country skips the waitlist and navigates straight to email
        // authorisation.
        settleUntil { nav.currentDestination?.id == R.id.authorizeEmailFragment }
        assertEquals(R.id.authorizeEmailFragment, nav.currentDestination?.id)
    }
}
