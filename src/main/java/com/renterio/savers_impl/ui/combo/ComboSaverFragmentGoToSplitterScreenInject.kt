package com.renterio.savers_impl.ui.combo

import android.content.ComponentCallbacks
import navigation.SplitterNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [SplitterNavigator] used to go to the splitter screen from the Koin scope of [callbacks]. */
class GoToSplitterScreenInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> SplitterNavigator {
    /**
     * Looks the navigator up again on every call, with nothing cached. A null qualifier resolves
     * the unqualified definition.
     */
    override fun invoke(): SplitterNavigator =
        callbacks.getKoinScope().get(SplitterNavigator::class, qualifier, parameters)
}
