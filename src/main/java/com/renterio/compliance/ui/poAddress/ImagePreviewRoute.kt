/*
 * Builds navigation directions to the image preview screen, passing the file path as the screen's
 * only argument under the key filePath.
 */
package com.renterio.compliance.ui.poAddress

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.compliance.R

class ImagePreviewRoute private constructor() {

    /**
     * Directions to navigate to ImagePreviewScreen
     */
    public data class ToImagePreviewScreen(
        public val filePath: String
    ) : NavDirections {
        override val actionId: Int = R.id.toImagePreviewScreen

        /**
         * Each read creates a new Bundle, so callers never share one instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("filePath", this.filePath)
                return result
            }
    }

    public companion object
}
