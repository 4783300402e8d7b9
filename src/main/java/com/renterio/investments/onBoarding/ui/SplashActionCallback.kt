/*
 * Callback chosen by index: 0 emits a retry effect through a fragment's view model, and any other
 * index resets a view model's state to its defaults.
 */
package com.renterio.investments.onBoarding.ui

import kotlinx.coroutines.flow.update

class SplashActionCallback(private val fragment: Any, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> (fragment as SplashFragment).viewModel.updateEffect(SplashEffect.Retry)
            else -> {
                (fragment as SplashViewModel).state.update {
                    State()
                }
            }

        }
    }
}
