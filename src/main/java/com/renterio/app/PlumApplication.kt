package com.renterio.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.renterio.app.utils.startup.KoinInitializer
import com.renterio.app.utils.startup.SDKInitializer
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.platform.lifecycle.ForegroundObserver
import app.imaging.ImageLoaderFactory
import coil.ImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi
import app.deeplink7.AnalyticsTracker

class PlumApplication : Application(), KoinComponent, coil.ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader = contextHolder.newImageLoader()

    @SuppressWarnings("VisibleForTests")
    @OptIn(KoinInternalApi::class)
    override fun onCreate() {
        super.onCreate()
        // Koin, then the outside SDKs, are started by their initializers: by androidx.startup's
        // provider where the host runs the manifest's providers, else here (a second call does nothing).
        AppInitializer.getInstance(this).initializeComponent(KoinInitializer::class.java)
        AppInitializer.getInstance(this).initializeComponent(SDKInitializer::class.java)
        // Resolved on first use: from the component's own scope if it has one, else from the root scope.
        val foregroundObserver: ForegroundObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<ForegroundObserver>(ForegroundObserver::class, null, null)
        }
        // Kept as a Lazy so AuthorizationGuard is looked up only when its value is first read.
        val authGuard: Lazy<AuthorizationGuard> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<AuthorizationGuard>(AuthorizationGuard::class, null, null)
        }
        // This first access resolves the lazy observer, before any listener is attached to it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundObserver)
        foregroundObserver.listener = AppLifecycleObserver(authGuard)
        eventTracker.install()
    }

    /**
     * Property initialisers run during construction, so this is ready before onCreate and before
     * newImageLoader() is called.
     */
    private val contextHolder = ImageLoaderFactory().also { it.context = this }

    companion object {
        const val initialState: Int = 0
    }

    private val eventTracker = AnalyticsTracker()
}
