/*
 * Serves two call sites of UnlinkSuccessFragment with one Function0 class, choosing its behaviour
 * by kind.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import com.renterio.app.features.linkedaccount.ui.model.UnlinkSuccessActions
import com.renterio.app.features.linkedaccount.ui.viewmodel.InstitutionViewModel
import org.koin.core.parameter.parametersOf

// Kind 0 sends the back action; any other kind builds the view model parameters.
internal class UnlinkSuccessFragmentCallback(
  private val fragment: UnlinkSuccessFragment,
  private val kind: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
          when (kind) {
      0 -> {
// The cast throws ClassCastException if the fragment's view model is not an InstitutionViewModel.
val viewModel = fragment.viewModel.value as InstitutionViewModel
viewModel.unlinkSuccessActions.i(UnlinkSuccessActions.BACK)
return Unit
}
      else -> {
// Reads the fragment's navigation arguments, so it needs the "institution" argument to be present.
return parametersOf(fragment.args.value.institution)
}
    }

  }

}
