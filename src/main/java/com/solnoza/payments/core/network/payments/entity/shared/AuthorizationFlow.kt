/*
 * Maps the decoded network form of an authorization flow to the domain AuthorizationFlow,
 * converting its optional actions block.
 */
package com.solnoza.payments.core.network.payments.entity.shared

import com.solnoza.payments.core.domain.utils.IntoDomain
import kotlinx.serialization.Serializable
import com.solnoza.payments.core.domain.payments.AuthorizationFlow as DomainAuthorizationFlow

@Serializable
internal data class AuthorizationFlow(
    val actions: AuthorizationFlowActions? = null
) : IntoDomain<DomainAuthorizationFlow> {

    /**
     * Missing actions stay null in the result.
     */
    override fun intoDomain(): DomainAuthorizationFlow = DomainAuthorizationFlow(
        actions = actions?.intoDomain()
    )
}
