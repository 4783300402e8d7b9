/*
 * Extensions on a possibly null Bundle that look for, or remove, entries whose value is an Intent
 * with a given encoded URI path, plus a typed lookup.
 */
package com.renterio.app.utils

import android.content.Intent
import android.os.Bundle

fun Bundle?.hasDeepLinkAction(actionPath: String, argument: String): Boolean {
    var hasAction = false
    this?.let { bundle ->
        hasAction = bundle.keySet().any { key ->
            when (val bundleValue = bundle.get(key)) {
                is Intent -> bundleValue.data?.encodedPath == actionPath
                else -> false
            }
        }
    }

    // Falls back to a string flag under argument; only a case-insensitive "true" counts, and a
    // missing key or null bundle gives false.
    return hasAction || (this?.getString(argument, "false")?.toBoolean() ?: false)
}

fun Bundle?.clearKeyWithDeepLinkIntent(actionPath: String) {
    // A null bundle is left alone; otherwise only keys holding an Intent whose path equals
    // actionPath exactly are dropped.
    this?.let { bundle ->
        bundle.keySet().removeAll { key ->
            when (val bundleValue = bundle.get(key)) {
                is Intent -> bundleValue.data?.encodedPath == actionPath
                else -> false
            }
        }
    }
}

inline fun <reified T> Bundle.getAs(key: String): T? {
    // The safe cast yields null both for a missing key and for a value of another type.
    return get(key) as? T
}
