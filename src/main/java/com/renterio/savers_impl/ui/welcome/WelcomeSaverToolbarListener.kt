/*
 * Forwards a right toolbar click on the analysis screen to the view model's skip handler, launched
 * in its coroutine scope.
 */
package com.renterio.savers_impl.ui.welcome

import androidx.lifecycle.viewModelScope
import com.renterio.ui.view.appbar.PlumToolbar
import kotlinx.coroutines.launch

class WelcomeSaverToolbarListener(
    val fragment: WelcomeSaverAnalysisFragment,
) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        with(fragment.viewModel.value) {
            viewModelScope.launch { onSkipClicked() }
        }
    }
}
