/*
 * Converts the decoded actions block of an authorization flow into the domain FlowActions nested
 * in AuthorizationFlow.
 */
package com.solnoza.payments.core.network.payments.entity.shared

import com.solnoza.payments.core.domain.utils.IntoDomain
import kotlinx.serialization.Serializable
import com.solnoza.payments.core.domain.payments.AuthorizationFlow as DomainAuthorizationFlow

@Serializable
internal data class AuthorizationFlowActions(
    val next: AuthorizationFlowActionNext
) : IntoDomain<DomainAuthorizationFlow.FlowActions> {

    /**
     * next has no default, so decoding fails when it is absent.
     */
    override fun intoDomain(): DomainAuthorizationFlow.FlowActions = DomainAuthorizationFlow.FlowActions(
        next = next.intoDomain()
    )
}
