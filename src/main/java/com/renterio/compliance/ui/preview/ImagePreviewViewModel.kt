/*
 * Holds the photo path and tracker for the preview screen; the fragment writes user actions to
 * events and reads the image path from previewData.
 */
package com.renterio.compliance.ui.preview

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import livedata.UnicastLiveData

internal class ImagePreviewViewModel(
  val filePath: String,
  val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
  val events = UnicastLiveData<PreviewEvent>()

  val previewData by lazy {
    MutableLiveData<PreviewModel.PreviewData?>(PreviewModel.PreviewData(filePath))
  }
}
