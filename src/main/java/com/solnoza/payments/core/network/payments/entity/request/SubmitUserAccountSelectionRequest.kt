/*
 * Represents an account choice as three serializable variants, told apart on the wire only by
 * their serial name in the class discriminator.
 */
package com.solnoza.payments.core.network.payments.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class SubmitUserAccountSelectionRequest {

    @Serializable
    @SerialName("delete")
    data class Delete(
        @SerialName("user_account_id")
        val userAccountId: String
    ) : SubmitUserAccountSelectionRequest()

    @Serializable
    @SerialName("new")
    object New : SubmitUserAccountSelectionRequest()

    /**
     * Has the same field and JSON key as Delete, so only the discriminator value separates them.
     */
    @Serializable
    @SerialName("existing")
    data class Existing(
        @SerialName("user_account_id")
        val userAccountId: String
    ) : SubmitUserAccountSelectionRequest()

}
