/*
 * Caps verifyInstitution at three calls in total, the first included.
 */
package com.renterio.app.features.banks.repository

internal const val MAX_RETRY_COUNT = 3
