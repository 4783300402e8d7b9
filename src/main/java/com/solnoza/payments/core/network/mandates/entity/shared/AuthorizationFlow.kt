/*
 * Serializable network model for an authorization flow, mapped into the domain AuthorizationFlow
 * by intoDomain.
 */
package com.solnoza.payments.core.network.mandates.entity.shared

import com.solnoza.payments.core.domain.utils.IntoDomain
import kotlinx.serialization.Serializable
import com.solnoza.payments.core.domain.payments.AuthorizationFlow as PAuthorizationFlow

@Serializable
internal data class AuthorizationFlow(
    val actions: AuthorizationFlowActions? = null
) : IntoDomain<PAuthorizationFlow> {

    /**
     * A missing or null actions field stays null in the domain object instead of failing.
     */
    override fun intoDomain(): PAuthorizationFlow =
        PAuthorizationFlow(actions?.intoDomain())
}
