/*
 * Starts the stub backend and builds MainActivity without signing in. It then navigates the global
 * web view action with a page URL and a title. The screen's WebView must have been asked to load
 * that URL, and the URL itself must answer 200 with the terms text.
 */
package com.renterio.webview

import android.os.Looper
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.stopApp
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theGlobalWebViewRouteOpensThePageItIsGiven() {
        // This starts before the activity is built and before the base URL is read from Koin.
        StubBackend.start()
        val page = GlobalContext.get().getProperty<String>("api_base_url") + "pages/terms"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the work posted while the activity was set up, so its nav host is ready to
        // navigate.
        shadowOf(Looper.getMainLooper()).idle()

        Navigation.findNavController(activity, R.id.nav_host_fragment)
            .navigate(R.id.action_global_webView, bundleOf("url" to page, "title" to "Terms"))
        shadowOf(Looper.getMainLooper()).idle()

        val webView = activity.findViewById<WebView>(R.id.innerWebView)
        // The shadow records the last URL that the WebView was asked to load, so the test can
        // check it without the page being rendered.
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        // The page is one the stub backend serves.
        val connection = URL(page).openConnection() as HttpURLConnection
        // This request goes to the page directly, outside the WebView.
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.reader().readText().contains("Terms and conditions"))
    }
}
