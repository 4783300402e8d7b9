/*
 * Supplies the body of a DisposableEffect whose cleanup hides the software keyboard when the
 * bottom sheet was visible. The screen value selects a branch, but both branches currently behave
 * identically.
 */
package com.renterio.onboarding.ui.login.phoneentry

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.SoftwareKeyboardController

@OptIn(ExperimentalMaterialApi::class)
internal class PhoneEntryDisposableEffectFactory(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?,
    private val screen: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // 0 serves the login phone entry screen, any other value the signup one
        return when (screen) {
            0 -> {
                // Visibility is read once, when the effect starts. The cleanup therefore acts on
                // that earlier state, not on whether the sheet is visible at disposal.
                val isVisible = modalBottomSheetState.isVisible
                scope.onDispose {
                    if (isVisible) {
                        keyboardController?.hide()
                    }
                }
            }
            else -> {
                // Same capture-then-dispose logic as the 0 branch, so any screen value other than
                // 0 gives the same result.
                val isVisible = modalBottomSheetState.isVisible
                scope.onDispose {
                    if (isVisible) {
                        keyboardController?.hide()
                    }
                }
            }
        }
    }
}
