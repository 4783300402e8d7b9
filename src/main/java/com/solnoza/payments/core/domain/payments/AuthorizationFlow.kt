/*
 * actions defaults to null; when present, FlowActions always holds a non-null next action.
 */
package com.solnoza.payments.core.domain.payments

data class AuthorizationFlow(val actions: FlowActions? = null) {
    data class FlowActions(val next: AuthorizationFlowActionNext) {
        companion object {}
    }

    companion object {}
}
