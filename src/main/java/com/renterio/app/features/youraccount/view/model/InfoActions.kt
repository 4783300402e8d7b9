/*
 * Four fixed actions; only Terms carries data, a URL string.
 */
package com.renterio.app.features.youraccount.view.model

sealed class InfoActions {
    object RateTheApp : InfoActions()
    object Feedback : InfoActions()
    object Help : InfoActions()
    data class Terms(val url: String) : InfoActions()
}
