package com.renterio.platform.extensions

import android.content.Intent
import android.os.Bundle
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * ## What it does
 *
 * This will check if the bundle has an [Intent] whose data has the given actionPath as encoded path, or if the
 * given argument is set to "true" in the bundle.
 */
fun Bundle?.hasDeepLinkMatch(
    actionPath: String,
    argument: String,
): Boolean {
    // A null bundle, or values that are not Intents or have no data, count as no match.
    val found = this?.keySet()?.any {
        val uri = (this[it] as? Intent)?.data ?: return@any false
        uri.encodedPath == actionPath
    } ?: false
    // Only "true" in any case counts; a missing key falls back to "false".
    val propertyFound = this?.getString(argument, "false")?.toBoolean() ?: false
    return found || propertyFound
}

/**
 * ## What it does
 *
 * Starts the shimmer animation when [active] is true, stops it otherwise.
 */
fun ShimmerFrameLayout.setShimmerActive(active: Boolean) {
    if (active) startShimmer() else stopShimmer()
}
