package com.renterio.app.features.switching.view.models

import android.content.res.Resources

import com.renterio.app.R
import com.renterio.app.utils.empty

/**
 * Class that handle the error messages visualization depending of the list size resulting of the validations
 */
class MultipleErrorsSnackBarTextResolver {

    /**
     * getMultipleErrorsSnackBarText : get the snackbar text for the validation errors
     *
     * @param titleResId: R.string
     * @param resources: Resources
     * @param errorListStringId: List<ErrorStringId>
     * @return String
     */
    fun getMultipleErrorsSnackBarText(
        titleResId: Int,
        resources: Resources,
        errorListStringId: List<ErrorStringId>
    ): String {
        // Empty list gives empty text. One error shows only its own message, with no title. Two or
        // more show the title and then every item.
        return when (errorListStringId.size) {
            0 -> String.empty()
            1 -> resources.getString(errorListStringId.first().errorStringId)
            else -> buildMultipleErrorsSnackBarText(titleResId, resources, errorListStringId)
        }
    }

    /**
     * buildMultipleErrorsSnackBarText : Build the text message with every validation error label
     *
     * @param titleResId: R.string
     * @param resources: Resources
     * @param errorListStringId: List<ErrorStringId>
     * @return String
     */
    private fun buildMultipleErrorsSnackBarText(
        titleResId: Int,
        resources: Resources,
        errorListStringId: List<ErrorStringId>
    ): String = StringBuilder().apply {
        // The title comes first, then the items in list order. Errors [a, b] give title + item(a)
        // + item(b), with no separator beyond what snackBarErrorItemKey adds.
        append(resources.getString(titleResId))
        errorListStringId.forEach { errorStringId ->
            append(
                resources.getString(
                    R.string.snackBarErrorItemKey,
                    resources.getString(errorStringId.errorStringId)
                )
            )
        }
    }.toString()
}
