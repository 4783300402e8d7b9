/*
 * Holds one boolean flag, defaulting to false, returned unchanged by toModel.
 */
package com.renterio.app.features.switching.entities

data class AddressQuestionsRaw(
    private val previous_history: Boolean = false
) {
    fun toModel() = previous_history
}
