/*
 * Drives the card's phone verification under Robolectric, from its deep link to the number screen
 * and then the code screen, in an app started signed in. stopApp tears the app down after each
 * test. Each step acts on a view and then waits with settleUntil for a condition on the host's
 * primary navigation fragment or a view, because navigation and view-model updates arrive
 * asynchronously. The verification's result comes back through a fragment result listener on the
 * host's child fragment manager. Backend refusals are armed by PUTting to a stub failures path
 * before the request that should fail.
 */
package com.renterio.compliance

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import app.resources2.AppStrings
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.compliance.ui.phoneVerification.PhoneInputFragment
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {

    @After
    fun tearDown() = stopApp()

    /**
     * Walks the view tree depth first and collects every EditText, the view itself included. A
     * view that is neither an EditText nor a ViewGroup gives an empty list.
     */
    private fun View.editTexts(): List<EditText> =
        if (this is EditText) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).editTexts() } }.orEmpty()

    /** The card's phone verification from its link: its number screen, once it knows the user's country. */
    private fun NavHostFragment.openTheNumberScreen(): PhoneInputFragment {
        navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/compliance/phone-verification?feature=CARD")).build())
        fun primary() = childFragmentManager.primaryNavigationFragment
        // Waits for two things: the state to resolve the country to GB, and the view to exist.
        // Callers use the fragment's binding as soon as it is returned.
        settleUntil { (primary() as? PhoneInputFragment)?.viewModel?.state?.value?.countryIsoCode == "GB" && (primary() as? PhoneInputFragment)?.view != null }
        return primary() as PhoneInputFragment
    }

    /**
     * The card's phone verification from its link: the number sent, then [digits] typed on the code screen and
     * confirmed, the number's country first picked by its flag when [country] is given, [beforeCode] run once the
     * code screen shows. Gives the code screen and the result that the verification handed back, if any.
     */
    private fun sendTheNumberThenConfirm(digits: String, country: String? = null, number: String = "07400 123456", beforeCode: () -> Unit = {}): Pair<PhoneVerificationFragment, () -> android.os.Bundle?> {
        val (activity, host) = startSignedIn()
        var result: android.os.Bundle? = null
        // The listener is set before navigating, so no result is missed. The returned lambda reads
        // this variable on each call, so it also sees a result that arrives after this helper
        // returns.
        host.childFragmentManager.setFragmentResultListener("request_phone_verification_status", activity) { _, b -> result = b }
        val input = host.openTheNumberScreen()
        fun primary() = host.childFragmentManager.primaryNavigationFragment
        if (country != null) {
            input.binding.flagFrame.performClick()
            // Waits until the country list shows a text equal to country.
            settleUntil { host.navController.currentDestination?.id == R.id.countrySelectionFragment && primary()?.view?.texts().orEmpty().any { it.text == country } }
            var row = primary()!!.requireView().texts().first { it.text == country } as View
            // The matching label may not be clickable itself, so this climbs the parents until it
            // reaches a view that has a click listener.
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            // The country must change from GB, and the number screen must have its view again,
            // before the number is typed.
            settleUntil { input.view != null && input.viewModel.state.value?.countryIsoCode != "GB" }
        }
        input.binding.phoneInput.setText(number)
        input.binding.sendCodeButton.performClick()
        settleUntil { primary() is PhoneVerificationFragment && primary()?.view != null }
        val code = primary() as PhoneVerificationFragment
        beforeCode()
        // The digits go into the first EditText nested under securityInput.
        code.binding.securityInput.editTexts().first().setText(digits)
        code.binding.confirmButton.performClick()
        return code to { result }
    }

    @Test
    fun aNumberThenItsCodeVerifiesThePhone() {
        // result is a lambda and is called again each time, because the bundle fills in later.
        val (_, result) = sendTheNumberThenConfirm("123456")
        settleUntil { result() != null }
        assertEquals(true, result()?.getBoolean("key_phone_status"))
        // With the default number, the spaces are dropped: "07400 123456" becomes "07400123456".
        // GB's dialing code is "+44".
        assertEquals("07400123456", result()?.getString("result_phone_verification_phone_number_key"))
        assertEquals("+44", result()?.getString("result_phone_verification_country_code_key"))
    }

    @Test
    fun aCountryPickedByTheFlagGivesTheNumberItsDialingCode() {
        val (_, result) = sendTheNumberThenConfirm("123456", country = "France", number = "6 12 34 56 78")
        settleUntil { result() != null }
        // "6 12 34 56 78" loses its spaces and becomes "612345678". France's dialing code is
        // "+33".
        assertEquals("612345678", result()?.getString("result_phone_verification_phone_number_key"))
        assertEquals("+33", result()?.getString("result_phone_verification_country_code_key"))
    }

    @Test
    fun aWrongCodeShowsItsErrorOnTheCodeScreenToTypeAnother() {
        // The failure is armed in beforeCode, after the number was sent, so only the code's
        // confirmation meets the 403.
        val (code, result) = sendTheNumberThenConfirm("654321", beforeCode = { http("PUT", "/_stub/user/mobile_phone_number/failures", "{\"count\":1,\"status\":403}") })
        settleUntil { code.binding.securityInput.isError }
        assertTrue(code.binding.securityInput.texts().any { it.text == code.getString(AppStrings.card_verificationError) })
        // Still on the code screen, its field open for another code, and nothing handed back.
        assertTrue(code.binding.securityInput.isEnabled)
        assertEquals(null, result())
    }

    @Test
    fun aNumberTheBackendRefusesShowsItsErrorAndCanBeCorrected() {
        val (_, host) = startSignedIn()
        val input = host.openTheNumberScreen()
        // The failure is armed before the number is sent, so sending the number is what the
        // backend refuses.
        http("PUT", "/_stub/user/mobile_phone_number/failures", "{\"count\":1}")
        input.binding.phoneInput.setText("07400 123456")
        input.binding.sendCodeButton.performClick()
        val refused = input.getString(AppStrings.phoneVerification_invalidPhoneNumber)
        // error is a CharSequence, so it is compared as a String.
        settleUntil { input.binding.phoneInputLayout.error?.toString() == refused }
        assertEquals(refused, input.binding.phoneInputLayout.error?.toString())
        // Still on the number screen, its field open to correct the number.
        assertTrue(host.childFragmentManager.primaryNavigationFragment === input)
        assertTrue(input.binding.phoneInput.isEnabled)
    }

    @Test
    fun aCodeShorterThanSixDigitsIsRefusedWithItsMessageAndNotSent() {
        // Five digits, one fewer than the six the code needs.
        val (code, result) = sendTheNumberThenConfirm("12345")
        settleUntil { code.binding.securityInput.isError }
        assertTrue(code.binding.securityInput.texts().any { it.text == code.getString(AppStrings.card_verificationEmptyCode) })
        assertEquals(null, result())
        // The number is kept as sent, still waiting for its code.
        assertTrue(http("GET", "/v2/user").contains("\"verification_status\":\"pending\""))
    }
}
