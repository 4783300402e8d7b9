package com.renterio.ui.webview

import java.io.Serializable

/**
 * allows a webview to intercept particular URLs and handle them,
 * for example if we attach urlInterceptor = "/checkout" then when the flow redirects to the
 * checkout page on success we can then pipe that back into our own checkout flow logic
 */

class WebviewInterceptor(
    var urlInterceptor: String
) : Serializable
