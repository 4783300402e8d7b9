/*
 * Decodes the payments API's JSON error body and turns it into a CoreError.HttpError. The type
 * string is matched by prefix. A type starting with invalid-parameters becomes InvalidParameters,
 * which carries the per-field messages. Every other type becomes ServerError, with a
 * ServerErrorType chosen from further prefixes and UnknownError as the fallback.
 */
package com.solnoza.payments.core.network.payments.entity

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.utils.IntoCoreError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only errors has a default, so a body without that key still decodes, while each other field must
 * be present; the JSON key trace_id fills traceId.
 */
@Serializable
internal data class PaymentApiError(
    val type: String,
    val title: String,
    val status: Int,
    @SerialName("trace_id")
    val traceId: String,
    val detail: String,
    val errors: Map<String, List<String>>? = null,
) : IntoCoreError.IntoHttpError {
    /**
     * The status code, response body, trace id and endpoint come from the caller's arguments, not
     * from the decoded status and traceId fields; only title, detail and errors come from the
     * body.
     */
    override fun intoCoreHttpError(
        httpStatusCode: Int,
        responseBody: String?,
        traceId: String?,
        autoRetry: Int,
        endpoint: String?
    ): CoreError.HttpError {
        return when {
            // Because this is a prefix match, a type such as invalid-parameters/amount also lands
            // here; a missing errors map is passed on as an empty map.
            type.startsWith("invalid-parameters") -> {
                CoreError.HttpError.InvalidParameters(
                    httpStatusCode = httpStatusCode,
                    responseBody = responseBody,
                    traceId = traceId,
                    requestMethodAndUri = endpoint,
                    title = title,
                    detail = detail,
                    errors = errors.orEmpty(),
                )
            }

            else -> {
                CoreError.HttpError.ServerError(
                    httpStatusCode = httpStatusCode,
                    serverErrorType = when {
                        // The first matching prefix wins, but none of the listed prefixes is a
                        // prefix of another, so reordering these branches gives the same result.
                        type.startsWith("unauthenticated") -> {
                            CoreError.HttpError.ServerErrorType.Unauthenticated
                        }

                        type.startsWith("forbidden") -> {
                            CoreError.HttpError.ServerErrorType.Forbidden
                        }

                        type.startsWith("not-found") -> {
                            CoreError.HttpError.ServerErrorType.NotFound
                        }

                        type.startsWith("idempotency-key-concurrency-conflict") -> {
                            CoreError.HttpError.ServerErrorType.IdempotencyKeyConcurrencyConflict
                        }

                        type.startsWith("idempotency-key-reuse") -> {
                            CoreError.HttpError.ServerErrorType.IdempotencyKeyReuse
                        }

                        type.startsWith("invalid-state") -> {
                            CoreError.HttpError.ServerErrorType.InvalidState
                        }

                        type.startsWith("provider-error") -> {
                            CoreError.HttpError.ServerErrorType.ProviderError
                        }

                        else -> {
                            // Any unlisted type, for example rate-limited, ends here, and its
                            // title and detail are still passed through.
                            CoreError.HttpError.ServerErrorType.UnknownError
                        }
                    },
                    responseBody = responseBody,
                    traceId = traceId,
                    requestMethodAndUri = endpoint,
                    title = title,
                    detail = detail
                )
            }
        }
    }
}
