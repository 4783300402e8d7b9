/*
 * Translates a failed request's HTTP status into a ComplianceError, so callers can branch on
 * meaning instead of numeric codes.
 */
@file:JvmName("ComplianceErrorKt")

package com.renterio.compliance.domain.models

import com.renterio.core.Failure
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_CONFLICT
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

/**
 * Example: status 409 yields PENDING_CHECKS; 500 matches no branch and yields UNKNOWN.
 */
fun Failure.Error.toComplianceError() = when (status) {
    HTTP_BAD_REQUEST -> ComplianceError.BAD_REQUEST
    HTTP_UNAUTHORIZED -> ComplianceError.UNAUTHORIZED
    HTTP_CONFLICT -> ComplianceError.PENDING_CHECKS
    HTTP_GONE -> ComplianceError.ALREADY_VERIFIED
    else -> ComplianceError.UNKNOWN
}
