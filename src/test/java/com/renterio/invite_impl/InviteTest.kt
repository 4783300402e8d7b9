/*
 * Tests for the invite screen reached from the home toolbar, run on Robolectric. Each test signs
 * in, then uses openInvite to navigate home, wait for the Compose "Invite friends" action and tap
 * it, and finally polls the screen's texts until the expected content appears. The contacts test
 * must grant READ_CONTACTS and register the fake PhoneContacts provider before openInvite, so the
 * screen finds both when it opens. tearDown stops the app after every test.
 */
package com.renterio.invite_impl

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.navigation.fragment.NavHostFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InviteTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theHomeToolbarsInviteFriendsOpensTheInviteWithTheSchemesBonus() {
        val (activity, host) = startSignedIn()
        val screen = openInvite(activity, host)

        fun texts() = screen.texts().map { it.text.toString() }
        // Waits for the heading first, so the fragment check and the assertions below run only
        // once the screen has loaded.
        settleUntil { "Invite and earn £20.00" in texts() }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is InviteFragment)
        // The backend's tier: £20 for every 3 friends, none of whom has joined yet.
        assertTrue(texts().toString(), "Earn £20.00 for every 3 friends who join" in texts())
    }

    @Test
    fun theInviteListsThePhonesContactsOnceTheyMayBeRead() {
        val (activity, host) = startSignedIn()
        // Granted before the screen opens; only then may the contacts be read.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers PhoneContacts under the contacts authority, so queries against
        // ContactsContract URIs reach this fake.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val screen = openInvite(activity, host)

        // The empty cache comes first; the contacts read from the phone follow into the list.
        fun texts() = screen.texts().map { it.text.toString() }
        settleUntil { "Alex Example" in texts() }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is InviteFragment)
        // The message lists every visible text, which shows what was on screen if the name is
        // missing.
        assertTrue(texts().toString(), "Alex Example" in texts())
    }

    /** Opens the invite from the home toolbar, whose call to action without a referral campaign is Invite friends (InviteDestination). */
    private fun openInvite(activity: Activity, host: NavHostFragment): View {
        // The Invite friends action lives on the home toolbar, so home must be showing first.
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // Clicking before the Compose node exists would find nothing, so this waits for the text.
        settleComposeUntil(screen) { "Invite friends" in screen.composeTexts() }
        screen.clickComposeText("Invite friends")
        return screen
    }

    /** The phone's contacts provider: one contact with a number and an e-mail address. */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            when (uri) {
                // The row holds five values in the caller's projection order. MatrixCursor.addRow
                // throws if the projection has a different column count.
                ContactsContract.Contacts.CONTENT_URI -> MatrixCursor(projection).apply {
                    addRow(arrayOf<Any?>(7L, "lookup-7", "Alex Example", null, "1"))
                }
                // A number comes back only when the selection is exactly "contact_id = 7";
                // otherwise the cursor is empty. Any other URI gets the e-mail address under the
                // same rule.
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI ->
                    MatrixCursor(arrayOf("data1")).apply { if (selection == "contact_id = 7") addRow(arrayOf("+447700900123")) }
                else -> MatrixCursor(arrayOf("data1")).apply { if (selection == "contact_id = 7") addRow(arrayOf("alex@example.com")) }
            }

        /**
         * Writes and type lookups are inert: null or 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
