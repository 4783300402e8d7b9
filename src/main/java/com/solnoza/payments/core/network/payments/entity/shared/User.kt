/*
 * Maps a serialized network user, holding only an id, into the domain payments User.
 */
package com.solnoza.payments.core.network.payments.entity.shared

import com.solnoza.payments.core.domain.utils.IntoDomain
import kotlinx.serialization.Serializable

@Serializable
internal data class User(val id: String) : IntoDomain<com.solnoza.payments.core.domain.payments.User> {
    /**
     * Copies the id unchanged, with no validation or trimming.
     */
    override fun intoDomain(): com.solnoza.payments.core.domain.payments.User {
        return com.solnoza.payments.core.domain.payments.User(
            id = id,
        )
    }
}
