/*
 * A Serializable holder for two optional URL strings, both null until assigned.
 */
package com.renterio.ui.webview

import java.io.Serializable

class WebviewExternalAction : Serializable {
    var urlExternalCall: String? = null
    var urlExternalMaps: String? = null
}
