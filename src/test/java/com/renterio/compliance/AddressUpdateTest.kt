/*
 * Exercises the update address screen, reached by its navigation action, against the stub backend.
 * The first test looks up a postcode, picks the second of three listed addresses, adds a second
 * line and checks the address the backend saved for the user. The second types a postcode that is
 * not valid and expects the field's error with the screen left in place. Both wait for the user's
 * current address before touching the form, and tearDown stops the app after each test.
 */
package com.renterio.compliance

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.address.view.fragments.AddressLookupFragment
import com.renterio.app.features.address.view.fragments.UpdateAddressFragment
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressUpdateTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aPostcodeLookupPicksTheAddressThatIsSaved() {
        val (_, host) = startSignedIn()
        host.navController.navigate(R.id.from_updateDetails_to_updateAddress)
        fun primary() = host.childFragmentManager.primaryNavigationFragment
        // The screen first shows the user's current address (the find button shows for a GB address).
        settleUntil { (primary() as? UpdateAddressFragment)?.view?.findViewById<EditText>(R.id.et_your_address)?.text.toString() == "1 Example Street" }
        val update = primary()!!.requireView()
        assertEquals(android.view.View.VISIBLE, update.findViewById<android.view.View>(R.id.mb_find_my_address).visibility)
        // Typed in lower case; the saved postal code checked below is EC1A 1BB, in upper case.
        update.findViewById<EditText>(R.id.et_postcode).setText("ec1a 1bb")
        update.findViewById<android.view.View>(R.id.mb_find_my_address).performClick()
        // Waits on the adapter's item count first, then separately on laid-out children, since
        // rows exist as views only after the list's layout.
        settleUntil { (primary() as? AddressLookupFragment)?.view?.findViewById<RecyclerView>(R.id.rv_addresses)?.adapter?.itemCount == 3 }
        val lookup = primary()!!.requireView()
        val list = lookup.findViewById<RecyclerView>(R.id.rv_addresses)
        settleUntil { list.childCount > 0 }
        // Index 1 is the second of the three addresses, which fills the form with 2 Example
        // Street.
        list.getChildAt(1).performClick()
        settleUntil { (primary() as? UpdateAddressFragment)?.view?.findViewById<EditText>(R.id.et_your_address)?.text.toString() == "2 Example Street" }
        val back = primary()!!.requireView()
        back.findViewById<EditText>(R.id.et_address_line_two).setText("Second floor")
        back.findViewById<android.view.View>(R.id.mb_done).performClick()
        // Done leaves the update screen; waiting for that puts the backend read after the update
        // has been sent.
        settleUntil { primary() !is UpdateAddressFragment }
        val user = http("GET", "/v1/user")
        // Only the text after the address key is searched, so values elsewhere in the user JSON
        // cannot satisfy the checks below.
        val address = user.substringAfter("\"address\":")
        assertTrue(user, address.contains("\"line1\":\"2 Example Street\""))
        assertTrue(user, address.contains("\"line2\":\"Second floor\""))
        assertTrue(user, address.contains("\"postal_code\":\"EC1A 1BB\""))
    }

    @Test
    fun aPostcodeThatIsNoPostcodeIsMarkedAndListsNothing() {
        val (_, host) = startSignedIn()
        host.navController.navigate(R.id.from_updateDetails_to_updateAddress)
        fun primary() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { (primary() as? UpdateAddressFragment)?.view?.findViewById<EditText>(R.id.et_your_address)?.text.toString() == "1 Example Street" }
        val update = primary()!!.requireView()
        update.findViewById<EditText>(R.id.et_postcode).setText("12345")
        update.findViewById<android.view.View>(R.id.mb_find_my_address).performClick()
        val postcode = update.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_postcode)
        // Compares with the string resource rather than fixed text, so the check follows whatever
        // text the app ships for that error.
        settleUntil { postcode.error == update.context.getString(R.string.invalidPostalCodeKey) }
        assertTrue(primary() is UpdateAddressFragment)
    }
}
