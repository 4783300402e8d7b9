/*
 * Each test starts the app signed in, deep links to the account menu through
 * YourAccountDestination, and clicks classic Views by id. settleUntil polls until the navigation
 * destination and the views match. shown() gives the primary fragment's view, or null while it has
 * none, so waits use safe calls and actions use !!. Results are checked against the backend
 * through http, or against SharedPrefsRepository for the PIN and token. The tests cover the user's
 * name, changing the PIN, notification subscriptions, refusing a blank name, and the documents
 * page.
 */
package com.renterio.youraccount

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import app.navigation.api.YourAccountDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.R
import com.renterio.app.features.home.view.fragments.YourAccountFragment
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.app.typePin
import com.renterio.sharedprefs.SharedPrefsRepository
import org.junit.After
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theAccountMenuShowsTheUserAndAnUpdateOfTheirDetailsIsKept() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        // The subtitle is filled only once the user is loaded, so the test waits for it to be
        // non-empty before reading the name.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is YourAccountFragment && shown()?.findViewById<TextView>(R.id.tv_hey_subtitle)?.text?.isNotEmpty() == true }
        assertEquals("Alex Smith", shown()!!.findViewById<TextView>(R.id.tv_hey_subtitle).text.toString())

        shown()!!.findViewById<View>(R.id.pmr_update_details).performClick()
        // Waiting for the loaded name in the field ensures it is there before the test overwrites
        // it.
        settleUntil { host.navController.currentDestination?.id == R.id.updateDetailsFragment && shown()?.findViewById<TextView>(R.id.et_casual_name)?.text?.toString() == "Alex" }
        shown()!!.findViewById<TextView>(R.id.et_casual_name).text = "Lex"
        shown()!!.findViewById<View>(R.id.mb_continue).performClick()
        var user = ""
        // user is assigned inside the condition, so the last response is available as the assert's
        // message.
        settleUntil { user = http("GET", "/v1/user"); user.contains("\"casual_name\":\"Lex\"") }
        assertTrue(user, user.contains("\"casual_name\":\"Lex\""))
    }

    @Test
    fun aPinChangedFromTheSecuritySettingsIsKeptOnceConfirmed() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        // at() also requires a view, so the shown()!! calls that follow it cannot meet null.
        fun at(destination: Int) = host.navController.currentDestination?.id == destination && shown() != null
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        settleUntil { at(R.id.yourAccountFragment) }
        shown()!!.findViewById<View>(R.id.pmr_security).performClick()
        settleUntil { at(R.id.securityFragment) }
        shown()!!.findViewById<View>(R.id.pmr_change_pin).performClick()
        settleUntil { at(R.id.changePinFragment) }
        shown()!!.typePin("2580")
        settleUntil { at(R.id.confirmPinFragment) }

        // Another PIN does not confirm it; the same one leads back to the account menu.
        shown()!!.typePin("1111")
        // A condition that is always true returns on its first check; five rounds give any
        // navigation the wrong PIN might cause a chance to happen before the test asserts that the
        // screen stayed put.
        repeat(5) { settleUntil { true } }
        assertEquals(R.id.confirmPinFragment, host.navController.currentDestination?.id)
        shown()!!.typePin("2580")
        settleUntil { at(R.id.yourAccountFragment) }
        // The confirmed PIN is stored in shared preferences under "pin".
        assertEquals("2580", GlobalContext.get().get<SharedPrefsRepository>().getString("pin"))
    }

    @Test
    fun theNotificationSettingsKeepASwitchedSubscriptionAndAFrequencyPickedFromItsSheet() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        // The row is found by its tag inside the notifications list, and is null until that list
        // is bound.
        fun row(tag: String) = shown()?.findViewById<ViewGroup>(R.id.ll_notifications)?.findViewWithTag<View>(tag)
        // This reads the backend's subscription array and returns the first entry of the given
        // type; first throws if no entry has that type.
        fun kept(type: String) = JSONArray(http("GET", "/v2/notification_subscriptions")).let { list ->
            (0 until list.length()).map(list::getJSONObject).first { it.getString("notification_type") == type } }
        fun View.switch() = findViewById<CompoundButton>(R.id.switch_button)
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        settleUntil { host.navController.currentDestination?.id == R.id.yourAccountFragment && shown() != null }
        shown()!!.findViewById<View>(R.id.pmr_notifications).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.notificationsFragment && row("marketing") != null }

        // The offers' switch, flipped from what the backend holds, is kept there.
        val subscribed = kept("marketing").getBoolean("subscribed")
        // The switch starts out showing the backend's value.
        assertEquals(subscribed, row("marketing")!!.switch()!!.isChecked)
        row("marketing")!!.switch()!!.performClick()
        // The test polls the backend until the value is flipped.
        settleUntil { kept("marketing").getBoolean("subscribed") != subscribed }
        assertEquals(!subscribed, kept("marketing").getBoolean("subscribed"))

        // The savings summary's How often opens a sheet of frequencies; the one picked is kept and shown.
        val frequency = listOf("daily", "weekly", "monthly").first { it != kept("savings_summary").optString("frequency") }
        row("savings_summary_frequency")!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet's options are found by a tag equal to the frequency's name.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.view_help_bottom_sheet).findViewWithTag<View>(frequency).performClick()
        // The row shows the name with its first letter in upper case, so "weekly" appears as
        // "Weekly".
        settleUntil { kept("savings_summary").optString("frequency") == frequency && row("savings_summary_frequency")!!.texts().any { it.text == frequency.replaceFirstChar(Char::uppercaseChar) } }
        // Picking a frequency leaves the summary subscribed.
        assertTrue(kept("savings_summary").getBoolean("subscribed"))
        assertEquals(View.VISIBLE, row("savings_summary_frequency")!!.visibility)
        assertTrue(row("savings_summary_frequency")!!.texts().any { it.text == frequency.replaceFirstChar(Char::uppercaseChar) })
    }

    @Test
    fun aBlankNameIsRefusedOnTheFieldAndNotSent() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        // This reads the casual name from the user JSON; the !! fails if the field is absent.
        fun casualName() = Regex("\"casual_name\":\"([^\"]*)\"").find(http("GET", "/v1/user"))!!.groupValues[1]
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        settleUntil { host.navController.currentDestination?.id == R.id.yourAccountFragment && shown() != null }
        shown()!!.findViewById<View>(R.id.pmr_update_details).performClick()
        // This value is read from the backend while the form loads, and the field must show it
        // before it is changed.
        val kept = casualName()
        settleUntil { host.navController.currentDestination?.id == R.id.updateDetailsFragment && shown()?.findViewById<TextView>(R.id.et_casual_name)?.text?.toString() == kept }
        // The field is set to two spaces, which is blank but not empty.
        shown()!!.findViewById<TextView>(R.id.et_casual_name).text = "  "
        shown()!!.findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown()!!.findViewById<TextView>(R.id.et_casual_name).error != null }
        // These extra rounds let any request or navigation from the click finish before the test
        // checks that the screen stayed put.
        repeat(5) { settleUntil { true } }
        assertEquals(R.id.updateDetailsFragment, host.navController.currentDestination?.id)
        assertTrue(shown()!!.findViewById<TextView>(R.id.et_casual_name).error?.isNotEmpty() == true)
        // The backend still holds the name that was there before.
        assertEquals(kept, casualName())
    }

    @Test
    fun theDocumentsRowOpensTheUsersDocumentsPageWithTheirToken() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        // This searches depth first for the first WebView in the view tree, or returns null.
        fun View.webView(): WebView? = this as? WebView
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        settleUntil { host.navController.currentDestination?.id == R.id.yourAccountFragment && shown() != null }
        shown()!!.findViewById<View>(R.id.pmr_documentations).performClick()
        var url: String? = null
        // url is captured inside the condition, so the assert below can use the URL that was last
        // loaded.
        settleUntil { host.navController.currentDestination?.id == R.id.documentsFragment && shown()?.webView()?.let { url = shadowOf(it).lastLoadedUrl; url } != null }
        val token = GlobalContext.get().get<SharedPrefsRepository>().getString("token")
        // The stored token appears as the api_token query parameter, followed by at least one more
        // parameter.
        assertTrue("$url", url!!.contains("/documents?api_token=$token&"))
    }
}
