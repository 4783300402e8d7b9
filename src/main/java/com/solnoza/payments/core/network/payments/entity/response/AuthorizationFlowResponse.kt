/*
 * Decodes an authorization-flow reply whose JSON `status` field picks the variant, then converts
 * it into the domain model. The nested serializer reads `status` first and hands the whole object
 * to the `Authorizing` or `AuthorizationFailed` serializer. `intoDomain` then maps that variant
 * onto the domain variant of the same name.
 */
package com.solnoza.payments.core.network.payments.entity.response

import com.solnoza.payments.core.domain.utils.IntoDomain
import com.solnoza.payments.core.network.payments.entity.shared.AuthorizationFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.DeserializationStrategy

/**
 * Binding the sealed class to this serializer routes every decode through `selectDeserializer`, so
 * the variant comes from `status` rather than from a class-discriminator key.
 */
@Serializable(with = AuthorizationFlowResponse.AuthorizationFlowResponseSerializer::class)
internal sealed class AuthorizationFlowResponse :
    IntoDomain<com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse> {

    /**
     * The `when` covers both sealed subclasses, so a new subclass fails to compile until it is
     * mapped here; failure strings become domain values through their `from` functions.
     */
    override fun intoDomain(): com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse =
        when (this) {
            is Authorizing ->
                com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse.Authorizing(
                    authorizationFlow.intoDomain(),
                )
            is AuthorizationFailed ->
                com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
                    .AuthorizationFailed(
                        com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
                            .AuthorizationFailed.FailureReason.from(failureReason),
                        com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
                            .AuthorizationFailed.FailureStage.from(failureStage),
                    )
        }

    @Serializable
    data class Authorizing(
        @SerialName("authorization_flow")
        val authorizationFlow: AuthorizationFlow,
    ) : AuthorizationFlowResponse()

    /**
     * Both fields have defaults, so a failed reply lacking either key still decodes and the
     * default string is passed to `from`.
     */
    @Serializable
    data class AuthorizationFailed(
        @SerialName("failure_reason")
        val failureReason: String = "",
        @SerialName("failure_stage")
        val failureStage: String = "",
    ) : AuthorizationFlowResponse()

    /**
     * Picks the concrete response type from the `status` field of the JSON object.
     */
    object AuthorizationFlowResponseSerializer :
        JsonContentPolymorphicSerializer<AuthorizationFlowResponse>(AuthorizationFlowResponse::class) {
        override fun selectDeserializer(
            element: JsonElement,
        ): DeserializationStrategy<out AuthorizationFlowResponse> {
            // `jsonObject` and `jsonPrimitive` throw if the element or `status` has the wrong
            // shape; a JSON `null` status yields the text "null", which reaches the unknown-value
            // branch below.
            val status = element.jsonObject["status"]?.jsonPrimitive?.content
            return when (status) {
                "authorizing" -> AuthorizationFlowResponse.Authorizing.serializer()
                "failed" -> AuthorizationFlowResponse.AuthorizationFailed.serializer()
                else -> {
                    // Null here means the key is absent, which keeps that error apart from an
                    // unknown value such as "pending".
                    if (status == null) {
                        throw SerializationException(
                            "AuthorizationFlowResponseSerializer: " + "Missing 'status' key in $element",
                        )
                    } else {
                        throw SerializationException(
                            "AuthorizationFlowResponseSerializer: Unable to " +
                                "match 'status' key of value '$status' in $element",
                        )
                    }
                }
            }
        }
    }
}
