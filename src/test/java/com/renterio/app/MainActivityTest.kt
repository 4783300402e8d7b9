package com.renterio.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renterio.app.features.intro.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun backend() {
        StubBackend.start()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsFromTheManifestAndShowsTheTabsOfALoggedInUser() {
        val app = ApplicationProvider.getApplicationContext<PlumApplication>()
        assertTrue(GlobalContext.getOrNull() != null)
        app.getSharedPreferences("plum", 0).edit().putBoolean("logged_in", true).commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        repeat(50) {
            if (nav.menu.size() == 0) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        val titles = (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() }
        assertEquals(listOf("Home", "Save", "Invest"), titles)
    }
}
