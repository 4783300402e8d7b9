/*
 * Serializable wire form of how a provider is chosen, told apart by the serial names
 * "user_selected" and "preselected", and turned into the domain ProviderSelection by intoDomain.
 * Each variant passes its provider id through unchanged.
 */
package com.solnoza.payments.core.network.mandates.entity.shared

import com.solnoza.payments.core.domain.payments.SchemeSelectionType
import com.solnoza.payments.core.domain.utils.IntoDomain
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type of provider selection
 */
@Serializable
internal sealed class ProviderSelection : IntoDomain<com.solnoza.payments.core.domain.payments.ProviderSelection> {
    /**
     * The provider id is optional and becomes null when the field is missing from the input.
     */
    @Serializable
    @SerialName("user_selected")
    internal data class UserSelected(
        @SerialName("provider_id")
        val providerId: String? = null
    ) : ProviderSelection()

    /**
     * The provider id has no default, so decoding fails if it is missing.
     */
    @Serializable
    @SerialName("preselected")
    internal data class PreSelected(
        @SerialName("provider_id")
        val providerId: String
    ) : ProviderSelection()

    /**
     * The when covers every sealed subclass without an else branch, and both variants get
     * SchemeSelectionType.InstantPreferred whatever the input holds.
     */
    override fun intoDomain(): com.solnoza.payments.core.domain.payments.ProviderSelection {
        return when (this) {
            is UserSelected -> com.solnoza.payments.core.domain.payments.ProviderSelection.UserSelected(
                this.providerId,
                SchemeSelectionType.InstantPreferred
            )

            is PreSelected -> com.solnoza.payments.core.domain.payments.ProviderSelection.PreSelected(
                this.providerId,
                SchemeSelectionType.InstantPreferred
            )
        }
    }
}
