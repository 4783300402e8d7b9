/*
 * Base activity that applies injected translation overrides to its context and delegate, plays a
 * slide animation on each startActivity, and hands results to the screen left showing after a back
 * navigation.
 */
package com.renterio.app.platform.lifecycle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.renterio.app.R
import com.renterio.app.extensions.findNavController
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.navigation.NavigationResult
import com.renterio.translations.usecases.GetDelegateForOTAUseCase
import com.renterio.translations.usecases.GetOTABaseContextUseCase
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity() {

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out)
    }

    /**
     * A null base is passed through unchanged; otherwise the context returned by the use case is
     * attached.
     */
    override fun attachBaseContext(base: Context?) {
        val useCase: GetOTABaseContextUseCase by inject()
        super.attachBaseContext(base?.let { useCase(it) } ?: base)
    }

    override fun getDelegate(): AppCompatDelegate {
        val gdfotauc: GetDelegateForOTAUseCase by inject()
        return gdfotauc(this, super.getDelegate())
    }

    /**
     * With no destination only the top entry is popped. With one, entries are popped down to it,
     * and because inclusive is false the destination itself stays and becomes visible.
     */
    fun navigateBackWithResult(
        result: Bundle,
        @IdRes destination: Int? = null
    ) {
        // This is null when the nav host fragment is missing; then no listener is added, but the
        // pop still runs.
        val manager = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager

        // One-shot listener: delivers the result to the fragment shown after the pop, then unregisters itself
        var backStackListener: FragmentManager.OnBackStackChangedListener by Delegates.notNull()
        // Registered before the pop so that the change the pop causes is seen. After the pop, the
        // first child fragment must implement NavigationResult, or the cast throws.
        backStackListener = object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                (manager?.fragments?.get(0) as NavigationResult).onNavigationResult(result)
                manager?.removeOnBackStackChangedListener(backStackListener)
            }
        }

        manager?.addOnBackStackChangedListener(backStackListener)
        when (destination) {
            null -> findNavController(R.id.nav_host_fragment).popBackStack()
            else -> findNavController(R.id.nav_host_fragment).popBackStack(destination, false)
        }
    }

    fun resetStatusBarColor() = updateStatusBarColor(ContextCompat.getColor(this, R.color.smoke_mid))
}
