/*
 * Represents display text as either a literal string or a string resource id with format
 * arguments, turned into a String only during composition.
 */
package com.solnoza.payments.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    class StringResource(val resId: Int, vararg val args: Any) : UiText()

    /**
     * Must run in composition because stringResource reads the current resources; the stored
     * arguments are spread back in as format arguments.
     */
    @Composable
    fun asString(): String {
        return when (this) {
            is DynamicString -> value
            is StringResource -> stringResource(resId, *(args))
        }
    }

    // String resources are equal when both the id and the format arguments match
    override fun equals(other: Any?): Boolean {
        if (this is DynamicString) {
            return super.equals(other)
        }

        return if (this is StringResource && other is StringResource) {
            // Arguments are compared element by element, so two StringResource(id, 5) instances
            // are equal even though each holds its own array.
            resId == other.resId && args.contentEquals(other.args)
        } else {
            // Any other pairing falls back to the identity check inherited from Any.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is DynamicString -> value.hashCode()
            is StringResource -> args.contentDeepHashCode() + resId.hashCode()
        }
    }
}
