package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.DocumentChecksPendingNavigation

/**
 * Factory for a lazy delegate; each invoke resolves a new lookup of
 * DocumentChecksPendingNavigation through callbacks, passing parameters and the nullable
 * qualifier.
 */
internal class DocumentChecksPendingInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: zx.a_2?,
    private val parameters: () -> Any
) : () -> DocumentChecksPendingNavigation {

    override fun invoke(): DocumentChecksPendingNavigation {
        return gx.a_2.a(callbacks).a(parameters, DocumentChecksPendingNavigation::class, qualifier)
    }
}
