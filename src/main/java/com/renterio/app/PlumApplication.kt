package com.renterio.app

import a5.h_2
import a5.j_2
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.platform.lifecycle.ForegroundObserver
import contextholder.AndroidContextHolder
import qx.a_2
import qx.b_2
import app.deeplink7.AnalyticsTracker

class PlumApplication : Application(), a_2, h_2{
    override fun a(): j_2 = contextHolder.a()

    @SuppressWarnings("VisibleForTests")
    override fun onCreate() {
        super.onCreate()
        // Resolved on first use: from the component's own scope if it has one, else from the root scope.
        val foregroundObserver: ForegroundObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: a_2 = this
            (if (component is b_2) component.c() else component.y().a.b)
                .a(null, ForegroundObserver::class, null)
        }
        // Kept as a Lazy so AuthorizationGuard is looked up only when its value is first read.
        val authGuard: Lazy<AuthorizationGuard> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: a_2 = this
            (if (component is b_2) component.c() else component.y().a.b)
                .a(null, AuthorizationGuard::class, null)
        }
        // This first access resolves the lazy observer, before any listener is attached to it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundObserver)
        foregroundObserver.addListener(AppLifecycleObserver(authGuard))
        eventTracker.install()
    }

    /**
     * Property initialisers run during construction, so this is ready before onCreate and before
     * a() is called.
     */
    private val contextHolder = AndroidContextHolder(this)

    companion object {
        const val initialState: Int = 0
    }

    private val eventTracker = AnalyticsTracker()
}
