/*
 * Raw user record holding only a nullable id; empty() sets it to String.empty().
 */
package com.renterio.app.features.investments.entities

import com.renterio.ui.utils.empty

data class UserRaw(
    private val id: String? = null
) {
    companion object {
        fun empty() = UserRaw(
            id = String.empty()
        )
    }
}
