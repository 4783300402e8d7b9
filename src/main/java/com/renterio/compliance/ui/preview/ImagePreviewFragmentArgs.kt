/*
 * Rebuilds the preview screen's single navigation argument from a Bundle, and rejects a bundle
 * that lacks it or holds null.
 */
package com.renterio.compliance.ui.preview

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImagePreviewFragmentArgs(val filePath: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImagePreviewFragmentArgs {
            bundle.classLoader = ImagePreviewFragmentArgs::class.java.classLoader
            val __filePath : String?
            if (bundle.containsKey("filePath")) {
                __filePath = bundle.getString("filePath")
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
            }
            return ImagePreviewFragmentArgs(__filePath)
        }
    }
}
