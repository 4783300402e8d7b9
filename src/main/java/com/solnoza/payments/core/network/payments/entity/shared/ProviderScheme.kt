/*
 * Reads a provider scheme from a serialized object's "id" field and converts it into the domain
 * ProviderScheme through IntoDomain.
 */
package com.solnoza.payments.core.network.payments.entity.shared

import com.solnoza.payments.core.domain.payments.ProviderScheme as DomainProviderScheme
import com.solnoza.payments.core.domain.utils.IntoDomain
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ProviderScheme(
    @SerialName("id")
    val id: String,
) : IntoDomain<DomainProviderScheme> {
    /**
     * Only the id carries over, and each call builds a new domain instance.
     */
    override fun intoDomain(): DomainProviderScheme = DomainProviderScheme(id)
}
