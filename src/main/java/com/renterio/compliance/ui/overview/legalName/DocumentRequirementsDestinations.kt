/*
 * Navigation direction to the image preview destination that carries the file path under the
 * "filePath" key. A new Bundle is built each time arguments is read.
 */
package com.renterio.compliance.ui.overview.legalName

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.compliance.R

class DocumentRequirementsDestinations private constructor() {
    data class ToImagePreview(val filePath: String) : NavDirections {
        override val actionId: Int = R.id.toImagePreview
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("filePath", this.filePath)
            return result
        }
    }

    companion object
}
