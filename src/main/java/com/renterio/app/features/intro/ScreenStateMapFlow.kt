/*
 * Wraps an untyped upstream flow as a flow of screen states; each collect starts a new collection
 * of upstream, with the given collector wrapped in a MapCollector.
 */
package com.renterio.app.features.intro

import com.renterio.app.features.intro.models.SplashUnlockView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ScreenState 매핑용 flow
 */
internal class ScreenStateMapFlow(
    private val upstream: Flow<*>,
) : Flow<SplashUnlockView.ScreenState> {
    override suspend fun collect(collector: FlowCollector<SplashUnlockView.ScreenState>) {
        upstream.collect(MapCollector(collector))
    }
}
