/*
 * Shows the loading layout and hides the content layout when true is emitted, and the reverse on
 * false, so exactly one of the two is visible.
 */
package com.renterio.app.features.intro

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Visibility 수집 로직 분리
 */
internal class SplashUnlockVisibilityCollector(
    private val fragment: SplashUnlockFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.apply {
            splashLoading.root.visibility = if (value) View.VISIBLE else View.GONE
            splashContent.root.visibility = if (value) View.GONE else View.VISIBLE
        }
    }
}
