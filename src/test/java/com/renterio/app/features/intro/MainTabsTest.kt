/*
 * Robolectric tests of the main screen's bottom tabs. One test checks the tab list that
 * MainViewModel builds for a logged-in user from the stub backend's feature flags. The other
 * checks that MainActivity's BottomNavigationView is hidden on the splash and shown once a tab is
 * selected. tabsOf waits until the view model's state holds any tabs before either test reads
 * them.
 */
package com.renterio.app.features.intro

import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renterio.app.R
import com.renterio.app.features.intro.models.BottomMenuItem
import com.renterio.app.features.intro.viewmodels.MainViewModel
import com.renterio.app.settleUntil
import com.renterio.app.signIn
import com.renterio.app.stopApp
import com.renterio.sharedprefs.SharedPrefsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @After
    fun tearDown() = stopApp()

    /**
     * settleUntil polls until the list is not empty, so an empty list here means the tabs have not
     * loaded yet, not that none are turned on.
     */
    private fun tabsOf(viewModel: MainViewModel): List<BottomMenuItem> {
        settleUntil { viewModel.state.value.bottomMenuItems.isNotEmpty() }
        return viewModel.state.value.bottomMenuItems
    }

    @Test
    fun aLoggedInUserGetsTheTabsThatTheBackendsConfigTurnsOn() {
        // Both the flag and the logged-in pref are in place before the view model is fetched from
        // Koin.
        StubBackend.start().state.featureFlags.add("spending_tab")
        val koin = GlobalContext.get()
        koin.get<SharedPrefsRepository>().setBoolean("logged_in", true)

        val viewModel = koin.get<MainViewModel>()

        assertEquals(listOf(BottomMenuItem.Home(0), BottomMenuItem.Save(2), BottomMenuItem.Investments(3), BottomMenuItem.Spend(4)), tabsOf(viewModel))
        // Spend is new until the user has opened it.
        assertEquals(true, viewModel.state.value.spendBadge?.isVisible)
    }

    @Test
    fun mainActivityShowsTheBottomTabsOnATabAndHidesThemOnTheSplash() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // This waits for the tabs to load, then idles the main looper so pending navigation and
        // view updates have run before visibility is read.
        tabsOf(activity.viewModel)
        shadowOf(Looper.getMainLooper()).idle()
        // The graph starts at the splash, which is not a tab.
        assertEquals(View.GONE, nav.visibility)

        nav.selectedItemId = BottomMenuItem.Investments(3).id
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, nav.visibility)
        // There are three titles and no Spend, since this test adds no spending_tab flag, unlike
        // the first.
        assertEquals(listOf("Home", "Save", "Invest"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
    }
}
