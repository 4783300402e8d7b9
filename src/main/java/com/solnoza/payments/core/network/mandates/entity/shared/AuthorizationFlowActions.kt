/*
 * Serializable network model wrapping the next step of an authorization flow, converted into the
 * domain FlowActions type.
 */
package com.solnoza.payments.core.network.mandates.entity.shared

import com.solnoza.payments.core.domain.utils.IntoDomain
import kotlinx.serialization.Serializable
import com.solnoza.payments.core.domain.payments.AuthorizationFlow as PAuthorizationFlow

/**
 * Since next has no default, kotlinx.serialization requires it in the payload.
 */
@Serializable
internal data class AuthorizationFlowActions(
    val next: AuthorizationFlowActionNext
) : IntoDomain<PAuthorizationFlow.FlowActions> {

    override fun intoDomain(): PAuthorizationFlow.FlowActions =
        PAuthorizationFlow.FlowActions(next.intoDomain())
}
