/*
 * Acts as an observer callback with two modes chosen by the invoke integer. Mode 0 treats each
 * value as an OnBoardingEffect and navigates, shows help or shows an error snackbar. Any other
 * mode treats the value as State and switches the continue button between loading and
 * call-to-action. A caller must pair each mode with a LiveData of the matching type, or the cast
 * throws.
 */
package com.renterio.sipp.ui.onboarding

import androidx.navigation.fragment.findNavController
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import app.resources2.StringResourceIds2
import com.renterio.app.platform.lifecycle.context

class StartNewPensionActionHandler(
  private val fragment: StartNewPensionFragment,
  private val invoke: Int
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (invoke) {
      0 -> {
        when (val effect = it as OnBoardingEffect) {
          OnBoardingEffect.NavigationEffect.Back -> {
            fragment.findNavController().navigateUp()
          }
          is OnBoardingEffect.NavigationEffect.ToNextStep -> {
            // The effect's id and step become the onBoardingId and stepDetails arguments of the
            // intermediate destination.
            fragment.findNavController().navigate(
              StartNewPensionFragmentDirections.actionStartNewPensionToIntermediate(
                effect.id, effect.onBoardingStep
              )
            )
          }
          // Close does not leave the screen here; it opens the help sheet over it.
          OnBoardingEffect.NavigationEffect.Close -> {
            HelpSheetLauncher.show(fragment.requireContext())
          }
          is OnBoardingEffect.ErrorEffect.MessageError -> {
            val context = fragment.binding.context
            // A null message falls back to the generic failure subtitle string.
            val errorMessage = effect.message
              ?: context.getString(StringResourceIds2.failureSubtitleStatusKey)
            SnackBarUtils.showErrorWithOffset(
              fragment, errorMessage
            )
          }
        }
      }
      else -> {
        val viewState = it as State
        // For example, isLoading true gives CENTER_LOAD_VIEW, while false gives CTA_VIEW.
        fragment.binding.continueButton.setState(
          when (viewState.isLoading) {
            true -> PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
            else -> PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
          }
        )
        return
      }
    }

  }
}
