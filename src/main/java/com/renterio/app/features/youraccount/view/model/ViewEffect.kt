/*
 * Only case: a webview load holding its title and URL.
 */
package com.renterio.app.features.youraccount.view.model

sealed class ViewEffect {
    data class WebviewLoad(val title: String, val url: String) : ViewEffect()
}
