/*
 * Lifecycle states a mandate can report, read by name from JSON.
 */
package com.renterio.fundingsource.domain.models

enum class MandateStatus { ACTIVE, SUBMITTED, PENDING, FAILED, CANCELLED, PENDING_SUBMISSION, AUTHORIZED, REVOKED }
