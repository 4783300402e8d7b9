/*
 * Acts as a no-argument callback whose work depends on index. Indexes 0 to 2 pass a link click to
 * the fragment's view model and return Unit. Index 3 returns Koin parameters holding the
 * onboarding id and step, and any other index returns parameters holding the hosting activity.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import org.koin.core.parameter.parametersOf

class LastBitsOfLegalStuffInvoker(val fragment: LastBitsOfLegalStuffFragment, val index: Int) : Function0<Any> {
  override fun invoke(): Any {
    when (index) {
      0 -> {
        fragment.viewModel.onTransfersDeclarationLinkClicked()
        return Unit
      }
      1 -> {
        fragment.viewModel.onKeyFeaturesLinkClicked()
        return Unit
      }
      2 -> {
        fragment.viewModel.onTermsAndConditionsLinkClicked()
        return Unit
      }
      3 -> {
        // Parameters built from the fragment's navigation arguments
        val args = fragment.navArgs
        val stepArgs = fragment.navArgs
        return parametersOf(args.onBoardingId, stepArgs.stepDetails)
      }
      else -> {
        // Parameters built from the hosting activity
        return parametersOf(fragment.activity)
      }
    }
  }
}
