package com.renterio.onboarding.ui.signup.emailentry

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

// Index 0 runs the session-expired action on an EmailEntryViewModel,
// any other index builds the view model parameters from an EmailEntryFragment.
class EmailEntryDeferredLambda(
    private val owner: Any,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (this.index) {
        0 -> {
            val viewModel = this.owner as EmailEntryViewModel
            // Launched in a coroutine because send suspends on the unbuffered channel until a
            // collector takes the step.
            viewModel.viewModelScope.launch(viewModel.appDispatchers.default) {
                viewModel.eventChannel.send(SessionExpired)
            }
            Unit
        }
        else -> {
            val fragment = this.owner as EmailEntryFragment
            // Koin parameters that hold the fragment's nav args.
            parametersOf(fragment.args.navArgs)
        }
    }

}
