/*
 * Shows a captured photo and reports the user's choice back to the previous screen. Button and
 * toolbar clicks only write an action into the view model's events. One observer turns Discard
 * into back navigation, and turns LooksGood into a fragment result carrying the file path before
 * navigating back. Screen views and taps are sent through the view model's tracker.
 */
package com.renterio.compliance.ui.preview

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.google.android.material.R as MaterialR
import com.renterio.compliance.R
import app.compliance.binding.ImagePreviewBinding as FragmentImagePreviewBinding
import com.renterio.compliance.ui.analytics.KycAnalytics.Buttons
import com.renterio.compliance.ui.analytics.KycAnalytics.Events
import com.renterio.compliance.ui.analytics.KycAnalytics.Pages
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.utils.dpToPx
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import transformation.CornerRadiusTransformation
import transformation.ImageTransformation
import com.renterio.app.platform.lifecycle.viewBinding

class ImagePreviewFragment : BaseFragment(R.layout.fragment_image_preview) {

  private val navArgs: ImagePreviewFragmentArgs by navArgs()
  /**
   * The path from the navigation arguments is the view model's constructor parameter, so navArgs
   * is read when the view model is first created.
   */
  private val viewModel: ImagePreviewViewModel by viewModel {
    parametersOf(navArgs.filePath)
  }
  private val binding: FragmentImagePreviewBinding by viewBinding(FragmentImagePreviewBinding::bind)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    activity?.setStatusBarColorRes(MaterialR.attr.colorOnBackground)

    binding.toolbar.setNavigationOnClickListener {
      // The toolbar sends the same Discard event as the retake button, but records no tap event.
      viewModel.events.value = PreviewEvent.Action.Discard
    }

    binding.retakeButton.setOnClickListener {
      viewModel.analyticsUseCase.track(
        Events.KYC_SCREEN_TAP,
        mapOf(
          "button_name" to Buttons.RETAKE_PHOTO.value,
          "page_name" to Pages.PICTURE_CAPTURED.value,
        ),
      )
      viewModel.events.value = PreviewEvent.Action.Discard
    }

    binding.looksGoodButton.setOnClickListener {
      viewModel.analyticsUseCase.track(
        Events.KYC_SCREEN_TAP,
        mapOf(
          "button_name" to Buttons.CONFIRM_PHOTO.value,
          "page_name" to Pages.PICTURE_CAPTURED.value,
        ),
      )
      // Confirming returns the view model's path unchanged, which is the path this screen was
      // opened with.
      viewModel.events.value = PreviewEvent.Action.LooksGood(viewModel.filePath)
    }

    viewModel.events.observe(viewLifecycleOwner) { event ->
      when (event) {
        PreviewEvent.Action.Discard -> findNavController().navigateUp()
        is PreviewEvent.Action.LooksGood -> {
          // The result is set before navigating up, and listeners for request_code_photo on the
          // parent fragment manager read the path under the file_path key.
          parentFragmentManager.setFragmentResult(
            "request_code_photo",
            bundleOf("file_path" to event.newFilePath),
          )
          findNavController().navigateUp()
        }
      }
    }

    viewModel.previewData.observe(viewLifecycleOwner) { data ->
      data?.let {
        binding.preview.load(Uri.parse(it.filePath)) {
          crossfade(true)
          // The 8 dp corner radius is converted to pixels with dpToPx before Coil applies it.
          transformations(
            CornerRadiusTransformation(dpToPx(resources, 8f)),
            ImageTransformation(),
          )
        }
      }
    }

    // This runs from onViewCreated, so the screen-view event is sent again whenever the view is
    // recreated.
    viewModel.analyticsUseCase.track(
      Events.KYC_SCREEN,
      mapOf(
        "page_name" to Pages.PICTURE_CAPTURED.value,
      ),
    )
  }
}
