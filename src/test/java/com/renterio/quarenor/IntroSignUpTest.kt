/*
 * Walks the sign-up journey through MainActivity's nav graph against StubBackend, checking the
 * destination id after each settleUntil. The magic link that the backend records is delivered to
 * the running activity as a VIEW intent through controller.newIntent, as if it had been opened
 * from the e-mail. signedUpUser then asks the backend directly, using the token the app saved in
 * shared prefs, what it has stored. One test fills in the details form through its pickers and the
 * postcode lookup, one follows the terms link to the web view, and one asks for a second e-mail
 * and signs up with the new link.
 */
package com.renterio.quarenor

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.login.models.TermsUrl
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.sharedprefs.SharedPrefsRepository
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class IntroSignUpTest {

    @After
    fun tearDown() = stopApp()

    /** The signed-up user as the backend holds it, asked for with the app's own access token. */
    private fun signedUpUser(): String =
        (URL(StubBackend.setting("api_base_url") + "v1/user").openConnection() as HttpURLConnection).run {
            // The token is read when this is called, so the call only makes sense after the magic
            // link has been exchanged.
            setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<SharedPrefsRepository>().getString("token"))
            inputStream.bufferedReader().readText()
        }

    @Test
    fun signUpFromTheIntroByMagicLinkThenAboutYouKeptByTheBackendOnToLinkABank() {
        val backend = StubBackend.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // MainActivity has to settle on the intro screen before any click is made.
        settleUntil { nav.currentDestination?.id == R.id.introFragment }
        assertEquals(R.id.introFragment, nav.currentDestination?.id)

        // The same mb_signup id is the intro's sign-up button here and the e-mail screen's submit
        // button below.
        activity.findViewById<View>(R.id.mb_signup).performClick()
        settleUntil { nav.currentDestination?.id == R.id.authorizeEmailFragment }
        assertEquals(R.id.authorizeEmailFragment, nav.currentDestination?.id)

        activity.findViewById<EditText>(R.id.et_email).setText("new.saver@example.com")
        activity.findViewById<View>(R.id.mb_signup).performClick()
        settleUntil { nav.currentDestination?.id == R.id.checkEmailFragment }

        assertEquals(R.id.checkEmailFragment, nav.currentDestination?.id)
        // The stub backend keeps the last magic link it would have mailed; the prefix check ties
        // it to the app's deep-link path.
        val link = backend.onboarding.lastMagicLink
        assertTrue(link, link.startsWith("finapp://finapp.example/_app/deep-links/magic-link?code="))

        // The link in the e-mail opens the app: the code is exchanged for a token and the user is
        // fetched; a new user has given no details yet, so about you comes next.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        settleUntil { nav.currentDestination?.id == R.id.signupDetailsFragment }
        assertEquals(R.id.signupDetailsFragment, nav.currentDestination?.id)

        // Names without a date of birth are refused, and nothing is sent.
        activity.findViewById<EditText>(R.id.et_first_name).setText("Sam")
        activity.findViewById<EditText>(R.id.et_last_name).setText("Taylor")
        activity.findViewById<View>(R.id.mb_continue).performClick()
        val dateMissing = activity.getString(R.string.dateOfBirthMissingKey)
        settleUntil { activity.window.decorView.texts().any { it.text == dateMissing } }
        assertTrue(activity.window.decorView.texts().any { it.text == dateMissing })
        // The backend still has no first_name, which shows that the refused form sent nothing.
        assertFalse(signedUpUser().contains("\"first_name\""))

        // The nationality from its picker.
        activity.findViewById<View>(R.id.cnt_nationality).performClick()
        settleUntil { nav.currentDestination?.id == R.id.signupNationalitiesFragment }
        // Rows are searched only among the RecyclerView's bound children, so the wanted
        // nationality has to be on screen.
        fun irish() = activity.findViewById<RecyclerView>(R.id.rv_nationalities)?.children
            ?.firstOrNull { row -> row.texts().any { it.text == "Irish" } }
        settleUntil { irish() != null }
        irish()!!.performClick()
        // Waits for both the destination and the date-of-birth field before clicking that field.
        settleUntil { nav.currentDestination?.id == R.id.signupDetailsFragment && activity.findViewById<View>(R.id.cnt_date_of_birth) != null }

        // The date of birth from the date picker.
        activity.findViewById<View>(R.id.cnt_date_of_birth).performClick()
        settleUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months count from zero, so the stored date of birth has a month one
            // higher than the value passed here.
            updateDate(1992, 2, 14)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }

        // The country of residence from its sheet, once the countries have loaded.
        fun picker() = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_bottom_sheet_list)
        // On every poll, any open dialog is dismissed and the country field clicked again, because
        // a sheet opened before the countries load has no rows; the loop ends once a sheet lists
        // some.
        settleUntil {
            ShadowDialog.getLatestDialog()?.dismiss()
            activity.findViewById<View>(R.id.et_country).performClick()
            (picker()?.adapter?.itemCount ?: 0) > 0
        }
        // Matches on a substring rather than the row's whole text.
        fun unitedKingdom() = picker()?.children?.firstOrNull { row -> row.texts().any { it.text.contains("United Kingdom") } }
        settleUntil { unitedKingdom() != null }
        unitedKingdom()!!.performClick()

        // The address from the postcode lookup's results.
        activity.findViewById<EditText>(R.id.et_postcode).setText("ec1a 1bb")
        activity.findViewById<View>(R.id.mb_find_my_address).performClick()
        fun addresses() = activity.findViewById<RecyclerView>(R.id.rv_addresses)
        // The lookup must give three results, and more than one bound child so that child 1
        // exists.
        settleUntil { nav.currentDestination?.id == R.id.signupAddressLookupFragment && addresses()?.adapter?.itemCount == 3 && addresses().childCount > 1 }
        addresses().getChildAt(1).performClick()
        // Clicking the second result should fill the address field with its first line; the wait
        // checks exactly that.
        settleUntil { activity.findViewById<EditText>(R.id.et_your_address)?.text.toString() == "2 Example Street" }
        assertEquals(R.id.signupDetailsFragment, nav.currentDestination?.id)
        activity.findViewById<View>(R.id.mb_continue).performClick()

        // The details and the address are kept by the backend, and sign-up goes on to link a bank.
        settleUntil { nav.currentDestination?.id == R.id.institutionListFragment }
        assertEquals(R.id.institutionListFragment, nav.currentDestination?.id)
        val user = signedUpUser()
        // Each field is checked as a raw JSON substring: the postcode is expected upper-cased
        // although it was typed in lower case, nationality and country are stored as codes, and
        // casual_name matches the first name.
        for (field in listOf("\"first_name\":\"Sam\"", "\"last_name\":\"Taylor\"", "\"casual_name\":\"Sam\"",
                "\"date_of_birth\":\"1992-03-14\"", "\"nationality\":\"IE\"", "\"line1\":\"2 Example Street\"",
                "\"postal_code\":\"EC1A 1BB\"", "\"country\":\"GB\"", "\"onboarding_status\":\"institution_link\"")) {
            // The message includes the whole user JSON, so a failure shows what was actually
            // stored.
            assertTrue("$field in $user", user.contains(field))
        }
    }

    @Test
    fun theEmailScreensTermsOfServiceOpenTheTermsPage() {
        StubBackend.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        settleUntil { nav.currentDestination?.id == R.id.introFragment }
        activity.findViewById<View>(R.id.mb_signup).performClick()
        settleUntil { nav.currentDestination?.id == R.id.authorizeEmailFragment }

        // The prompt's Terms of service opens the network country's terms in the web view, with no log-in.
        val prompt = activity.findViewById<TextView>(R.id.tv_signup_prompt)
        (prompt.text as Spanned).getSpans(0, prompt.text.length, ClickableSpan::class.java).single().onClick(prompt)
        // Reads the URL that Robolectric's shadow recorded as last loaded by the inner WebView;
        // this is null until a page loads.
        fun page() = activity.findViewById<View>(R.id.pwv_webview)?.findViewById<WebView>(R.id.innerWebView)?.let { shadowOf(it).lastLoadedUrl }
        settleUntil { nav.currentDestination?.id == R.id.webviewFragment && page() != null }
        val country = (activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
        assertEquals(R.id.webviewFragment, nav.currentDestination?.id)
        // The expected URL depends on the network country that TelephonyManager reports, with a
        // null country passed on as an empty string.
        assertEquals(TermsUrl.getTermsUrlFromCountryCode(country.orEmpty()).url, page())
    }

    @Test
    fun anEmailThatDidNotArriveIsAskedForAgainAtTheSameAddressAndItsNewLinkSignsUp() {
        val backend = StubBackend.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        settleUntil { nav.currentDestination?.id == R.id.introFragment }
        activity.findViewById<View>(R.id.mb_signup).performClick()
        settleUntil { nav.currentDestination?.id == R.id.authorizeEmailFragment }
        activity.findViewById<EditText>(R.id.et_email).setText("late.mail@example.com")
        activity.findViewById<View>(R.id.mb_signup).performClick()
        settleUntil { nav.currentDestination?.id == R.id.checkEmailFragment }
        // The first link is kept so that the resend can be shown to produce a different one.
        val first = backend.onboarding.lastMagicLink

        // Mail not received names the address; sending another goes back to the e-mail, filled in.
        activity.findViewById<View>(R.id.mb_not_email).performClick()
        // Waits for the not-received screen to show the address before checking it.
        settleUntil { activity.findViewById<TextView>(R.id.tv_sent_to_email)?.text?.isNotEmpty() == true }
        assertEquals("late.mail@example.com", activity.findViewById<TextView>(R.id.tv_sent_to_email).text.toString())
        activity.findViewById<View>(R.id.mb_send_another_email).performClick()
        // Waits both for the e-mail screen and for its field to be filled in again.
        settleUntil { nav.currentDestination?.id == R.id.authorizeEmailFragment && activity.findViewById<EditText>(R.id.et_email)?.text?.isNotEmpty() == true }
        assertEquals("late.mail@example.com", activity.findViewById<EditText>(R.id.et_email).text.toString())
        activity.findViewById<View>(R.id.mb_signup).performClick()
        // Waiting for the link to change confirms that the backend issued a new link, not merely
        // that the screen changed.
        settleUntil { nav.currentDestination?.id == R.id.checkEmailFragment && backend.onboarding.lastMagicLink != first }

        // The backend sent a new link, which signs the new user up.
        assertTrue(backend.onboarding.lastMagicLink != first)
        // Only the new link is opened, and it is expected to lead a new user to the details
        // screen.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(backend.onboarding.lastMagicLink)))
        settleUntil { nav.currentDestination?.id == R.id.signupDetailsFragment }
        assertEquals(R.id.signupDetailsFragment, nav.currentDestination?.id)
    }
}
