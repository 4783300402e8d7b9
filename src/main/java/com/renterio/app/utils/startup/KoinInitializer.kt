package com.renterio.app.utils.startup

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.error.KoinAppAlreadyStartedException
import v4.b_2

class KoinInitializer : b_2<Unit> {
    override fun a(): List<Class<out b_2<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        Px.a_2.a.f("Initializing Koin!")

        val appDeclaration: px.b_2.() -> Unit = {
            androidLogger()
            androidContext(context)
        }

        // Only one global Koin application may be started per process.
        val globalContext = rx.a_2.a
        synchronized(globalContext) {
            val koinApplication = px.b_2(null)
            // The check and the assignment share one lock, so a second call, even a concurrent
            // one, throws instead of replacing the first application.
            if (rx.a_2.b != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            rx.a_2.b = koinApplication.a
            // The declaration runs after registration, so the logger and context apply to the
            // registered application.
            koinApplication.appDeclaration()
            koinApplication.a.a()
        }
    }
}
