package com.renterio.youraccount

import android.view.View
import android.widget.TextView
import app.navigation.api.YourAccountDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.R
import com.renterio.app.features.home.view.fragments.YourAccountFragment
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.typePin
import com.renterio.sharedprefs.SharedPrefsRepository
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theAccountMenuShowsTheUserAndAnUpdateOfTheirDetailsIsKept() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        settleUntil { host.childFragmentManager.primaryNavigationFragment is YourAccountFragment && shown()?.findViewById<TextView>(R.id.tv_hey_subtitle)?.text?.isNotEmpty() == true }
        assertEquals("Alex Smith", shown()!!.findViewById<TextView>(R.id.tv_hey_subtitle).text.toString())

        shown()!!.findViewById<View>(R.id.pmr_update_details).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.updateDetailsFragment && shown()?.findViewById<TextView>(R.id.et_casual_name)?.text?.toString() == "Alex" }
        shown()!!.findViewById<TextView>(R.id.et_casual_name).text = "Lex"
        shown()!!.findViewById<View>(R.id.mb_continue).performClick()
        var user = ""
        settleUntil { user = URL("http://127.0.0.1:18765/v1/user").readText(); user.contains("\"casual_name\":\"Lex\"") }
        assertTrue(user, user.contains("\"casual_name\":\"Lex\""))
    }

    @Test
    fun aPinChangedFromTheSecuritySettingsIsKeptOnceConfirmed() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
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
        repeat(5) { settleUntil { true } }
        assertEquals(R.id.confirmPinFragment, host.navController.currentDestination?.id)
        shown()!!.typePin("2580")
        settleUntil { at(R.id.yourAccountFragment) }
        assertEquals("2580", GlobalContext.get().get<SharedPrefsRepository>().getString("pin"))
    }
}
