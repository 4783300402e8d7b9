/*
 * Shows a photo-upload chooser sheet with take-photo and select-file options. The chosen option
 * and onClose go to the fragment's onStartNavigation. The strings are read from the fragment on
 * every recomposition.
 */
package com.renterio.youraccount_impl.view.fragments

import androidx.compose.runtime.Composable
import app.resources2.AppStrings
import ui.ChooserSheet

class UploadPhotoContent(
    private val fragment: YourAccountFragment,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val title = fragment.getString(AppStrings.fileUpload_uploadPhoto)
        val selectFile = fragment.getString(AppStrings.fileUpload_selectFile)
        val takePhoto = fragment.getString(AppStrings.fileUpload_takePhoto)
        ChooserSheet(
            title,
            takePhoto,
            selectFile,
            { option -> fragment.onStartNavigation(option, onClose) },
            null
        )
    }
}
