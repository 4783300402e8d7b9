/*
 * Runs a no-argument action picked by an integer kind: kinds 0 and 1 treat the target as an
 * IntroViewModel and reset its state to a non-loading IntroState, and any other kind treats it as
 * a function and sends it OnCtaPressed.
 */
package com.renterio.investments.onBoarding.ui.intro

import kotlinx.coroutines.flow.update

class IntroAction(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> {
                (target as IntroViewModel).mutableState.update {
                    // This builds a new IntroState rather than copying the old one, so every field
                    // other than isLoading goes back to its constructor default.
                    IntroState(isLoading = false)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (EtfIntroAction) -> Unit).invoke(
                    EtfIntroAction.OnCtaPressed.INSTANCE
                )
            }
        }
    }
}
