package com.renterio.webview.models

import java.io.Serializable

/**
 * A cookie the web view sets for domain before it loads its page; Serializable so it can travel
 * in the screen's navigation arguments.
 */
data class Cookie(
    val domain: String,
    val value: String
) : Serializable
