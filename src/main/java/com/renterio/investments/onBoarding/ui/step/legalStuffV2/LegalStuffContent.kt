package com.renterio.investments.onBoarding.ui.step.legalStuffV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController

/**
 * The second legal step's screen from the view model's state, its back popping the fragment's
 * navigation (the Kotlin that LegalStuffContent.java was compiled from).
 */
@Composable
internal fun LegalStuffContent(fragment: LegalStuffFragment, state: State<State2>) {
    LegalStuffScreen(state.value, fragment.findNavController()::popBackStack)
}
