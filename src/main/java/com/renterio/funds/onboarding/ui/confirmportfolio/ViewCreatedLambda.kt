/*
 * Serves as a (requestKey, bundle) callback that ignores both and launches onViewCreatedBlock in
 * the fragment's lifecycle-bound coroutine scope.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ViewCreatedLambda(private val fragment: ConfirmYourPortfolioFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.lifecycleScope.launch { onViewCreatedBlock(fragment) }
    }
}
