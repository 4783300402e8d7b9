/*
 * Base screen that resolves the injected preferences, installs the splash screen before the
 * superclass onCreate, and adds a slide animation whenever an activity is started through
 * startActivity(Intent).
 */
package com.renterio.platform.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.renterio.platform.R
import com.renterio.sharedprefs.SharedPrefsAccess
import org.koin.android.ext.android.inject

open class BaseActivity : com.renterio.app.platform.lifecycle.BaseActivity() {

    val sharedPrefsAccess: SharedPrefsAccess by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolves the injected dependency before the splash screen is installed.
        sharedPrefsAccess
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    /**
     * Final, so subclasses cannot drop the animation; the other startActivity overloads do not
     * pass through this override.
     */
    final override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out)
    }
}
