/*
 * Holds text either as a string resource id with format args or as a literal string. It is
 * resolved through stringResource inside composition, or through a Context elsewhere.
 */
package com.renterio.ui.compose.textfield

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

sealed class UiText {
    data class StringResource(
        @StringRes val resId: Int,
        val args: Array<Any> = arrayOf(),
    ) : UiText() {
        /**
         * Args are compared by content, because a data class alone would compare arrays by
         * identity. Two instances with equal resId and args are therefore equal, and hashCode
         * stays consistent with that.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringResource) return false

            if (resId != other.resId) return false
            if (!args.contentEquals(other.args)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = resId
            result = 31 * result + args.contentHashCode()
            return result
        }
    }

    data class DynamicString(val value: String) : UiText()

    @Composable
    fun resolve(): String {
        return when (this) {
            is StringResource -> androidx.compose.ui.res.stringResource(
                id = resId,
                formatArgs = *args,
            )

            is DynamicString -> value
        }
    }

    /**
     * This works outside composition, for example in a ViewModel-free callback that holds a
     * Context.
     */
    fun resolveWithContext(context: Context): String {
        return when (this) {
            is StringResource -> context.getString(resId, *args)
            is DynamicString -> value
        }
    }
}
