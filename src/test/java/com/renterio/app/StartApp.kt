package com.renterio.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend

/**
 * Starts the app as a person would: the stub backend, then PlumApplication from the manifest and the
 * manifest's launcher activity, optionally on a deep link (-Dstart.link=...). A signed-in user
 * (-Dstart.loggedIn=true) types the PIN (-Dstart.pin, else the stub user's) on the splash and is shown
 * home, where -Dstart.tab=Save taps a bottom tab. Writes target/start/screen.png and
 * target/start/views.txt. Not part of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @After
    fun tearDown() = stopApp()

    @Test
    fun start() {
        StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<PlumApplication>()
        // A signed-in user: the stub's known user, the session kept as the app's sign-in keeps it.
        val loggedIn = System.getProperty("start.loggedIn").toBoolean()
        if (loggedIn) signIn()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activityName = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(activityName) as Class<out Activity>
        val intent = Intent(app, activityClass)
        val link = System.getProperty("start.link")?.takeIf { it.isNotEmpty() }
        link?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        var activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        settle()
        if (loggedIn && link == null) {
            // The splash asks for the PIN; the right one starts the activity again on home.
            val screen = activity.window.decorView
            settleUntil { screen.findViewById<View>(R.id.pnk_keyboard)?.isShown == true }
            screen.typePin(System.getProperty("start.pin")?.takeIf { it.isNotEmpty() } ?: USER_PIN)
            var home: Intent? = null
            settleUntil { home = shadowOf(app).nextStartedActivity; home != null }
            home?.let { activity = Robolectric.buildActivity(activityClass, it).setup().get() }
            settle()
        }
        System.getProperty("start.tab")?.takeIf { it.isNotEmpty() }?.let { tab ->
            val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
            fun item() = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.firstOrNull { it.title.toString() == tab }
            settleUntil { item() != null }
            nav.findViewById<View>(item()!!.itemId).performClick()
            settle()
        }
        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "views.txt").writeText(dump(root, 0))
        println("StartApp: wrote ${File(out, "screen.png").absolutePath} and views.txt")
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun dump(view: View, depth: Int): String {
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        val line = "  ".repeat(depth) + view.javaClass.name + (name?.let { " #$it" } ?: "") + text + shown + "\n"
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { dump(group.getChildAt(it), depth + 1) } } ?: ""
        return line + children
    }
}
