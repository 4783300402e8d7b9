/*
 * Shows one error snackbar for each emitted Failure. The text comes from a fixed localization key
 * resolved against the fragment's binding, so it is the same for every failure whatever its
 * contents.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.core.Failure
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.flow.FlowCollector
import localization.ContextUtils
import strings.CommonLocalizationKeys

internal class FailureCollector(
    private val fragment: DiscoverStocksFragment,
) : FlowCollector<Failure> {

    override suspend fun emit(value: Failure) {
        val c = fragment.getBinding()
        val message = ContextUtils.localized(c).getString(CommonLocalizationKeys.failureSubtitleStatusKey)
        SnackBarUtils.showErrorWithOffset(fragment, message)
    }
}
