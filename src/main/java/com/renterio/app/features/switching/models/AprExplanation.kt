/*
 * Serializable holder of a title, colour text and description.
 */
package com.renterio.app.features.switching.models

import com.renterio.utilities.empty

import java.io.Serializable

data class AprExplanation(
    val title: String,
    val colour: String,
    val description: String
): Serializable {
    companion object {
        /**
         * Fills all three fields with String.empty().
         */
        fun empty() = AprExplanation(String.empty(), String.empty(), String.empty())
    }
}
