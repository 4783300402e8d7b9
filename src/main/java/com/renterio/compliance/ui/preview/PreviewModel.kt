/*
 * Preview screen state: the path of the image to display.
 */
package com.renterio.compliance.ui.preview

internal sealed class PreviewModel {
  data class PreviewData(
    val filePath: String,
  ) : PreviewModel()
}
