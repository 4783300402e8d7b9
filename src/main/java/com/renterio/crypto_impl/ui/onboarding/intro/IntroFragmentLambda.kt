/*
 * Index 0 builds the pager adapter for the fragment. Any other index emits Cancelled and returns
 * Unit, since the function type requires a value of type Any.
 */
package com.renterio.crypto_impl.ui.onboarding.intro

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

// One class serves two fragment callbacks, chosen by index.
internal class IntroFragmentLambda(val fragment: IntroFragment, val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> IntroFragment.PagesAdapter(fragment)
            else -> {
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(viewModel.viewModelScope, IntroEvent.Cancelled)
                Unit
            }
        }
    }

}
