/*
 * Handles the open-account tap. It logs an analytics tap, marks the screen as loading and saves
 * the drawn signature to a uri. It then either looks up the pension account id using the loaded
 * provider details, or uploads the signature straight away with empty extra data.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import android.content.Context
import android.view.View

import app.binding.onboarding.SippLegalStuffBinding
import app.transferin.viewmodel.TransferInViewModel
import com.renterio.app.platform.lifecycle.ContextUtils
import app.ui.util.BitmapUriWriter

import com.renterio.sipp.analytics.SippOnBoardingAnalytics

import kotlinx.coroutines.flow.update

class OpenAccountClickListener(val fragment: LastBitsOfLegalStuffFragment, val binding: SippLegalStuffBinding) : View.OnClickListener {
  override fun onClick(v: View) {
    // Both values are read from the shared navigation-graph view model at tap time, not when the
    // listener is created.
    val hasLoaded = fragment.navGraphViewModel.hasLoaded
    val providers = fragment.navGraphViewModel.pensionDetails
    val viewModel: LastBitsOfLegalStuffViewModel = fragment.viewModel
    val context: Context = ContextUtils.getContext(binding)

    viewModel.analyticsUseCase.trackProperties(
      SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
      listOf(SippOnBoardingAnalytics.Page.MORE_LEGAL_STUFF, SippOnBoardingAnalytics.Button.OPEN_MY_ACCOUNT),
    )
    viewModel.state.update { it.copy(isLoading = true) }
    // This runs after the loading flag is set, so it works from the updated state.
    viewModel.updateSubmitEnabled()

    // Store the drawn signature and pass on its uri, or an empty string when there is none
    val signature = viewModel.state.value.signature
    val signatureUri: String = signature?.let { BitmapUriWriter.saveBitmapToUri(context, it) }?.toString() ?: ""

    // When nothing has loaded, the providers list is ignored and an empty string and empty list
    // are sent instead.
    if (hasLoaded) {
      viewModel.getSippAccountId(signatureUri, providers)
    } else {
      viewModel.uploadSignature(signatureUri, false, String(), emptyList())
    }
  }
}
