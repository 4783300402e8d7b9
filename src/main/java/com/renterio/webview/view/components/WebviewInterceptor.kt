/*
 * Wraps one mutable string in a Serializable type, so a Bundle can carry it.
 */
package com.renterio.webview.view.components

import java.io.Serializable

class WebviewInterceptor(var urlInterceptor: String) : Serializable
