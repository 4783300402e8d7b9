package com.renterio.compliance.data.local

import kotlin.time.Duration.Companion.minutes

/**
 * The fetch window of the KYC check cache (ComplianceRepositoryImplementation): the checks are
 * fetched again once [windowMillis] has passed since [lastFetchMillis], or while [fetched] marks
 * the stored checks as outdated by a poll or an update.
 */
class FetchWindow(
    val windowMillis: Long = 1.minutes.inWholeMilliseconds,
) {
    var lastFetchMillis: Long = 0
    var fetched: Boolean = false

    fun isRefreshing(): Boolean =
        fetched || System.currentTimeMillis() - lastFetchMillis >= windowMillis
}
