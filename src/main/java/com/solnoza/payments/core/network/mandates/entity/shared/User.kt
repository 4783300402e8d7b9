/*
 * Serializable network user carrying only an id, which intoDomain maps into the domain User.
 */
package com.solnoza.payments.core.network.mandates.entity.shared

import com.solnoza.payments.core.domain.payments.User as DomainUser
import com.solnoza.payments.core.domain.utils.IntoDomain
import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String,
) : IntoDomain<DomainUser> {

    /**
     * The id is passed through as is, with no checks.
     */
    override fun intoDomain(): DomainUser {
        return DomainUser(
            id = id,
        )
    }
}
