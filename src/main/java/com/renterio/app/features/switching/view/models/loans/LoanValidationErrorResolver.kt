/*
 * Turns a list of error string resource ids into one message. No errors give an empty string, and
 * one error gives its own text. Two or more errors give the title followed by each error in item
 * format.
 */
package com.renterio.app.features.switching.view.models.loans

import android.content.res.Resources
import com.renterio.app.R
import com.renterio.utilities.empty

class LoanValidationErrorResolver(private val resources: Resources) {

    private companion object {
        const val EMPTY = 0
        const val SINGLE_ERROR = 1
    }

    fun resolve(titleResourceId: Int, errors: List<Int>): String {
        // Size 1 skips the title, so titleResourceId is read only when there are two or more
        // errors.
        return when (errors.size) {
            EMPTY -> String.empty()
            SINGLE_ERROR -> resources.getString(errors.first())
            else -> buildErrorString(titleResourceId, errors)
        }
    }

    private fun buildErrorString(titleResourceId: Int, errors: List<Int>): String {
        return buildString {
            append(resources.getString(titleResourceId))
            errors.forEach {
                append(getFormattedError(it))
            }
        }
    }

    /**
     * Each error's text is put into the snackBarErrorItemKey format string, which supplies any
     * separator between items, since none is appended here.
     */
    private fun getFormattedError(error: Int) =
        resources.getString(
            R.string.snackBarErrorItemKey,
            resources.getString(error)
        )
}
