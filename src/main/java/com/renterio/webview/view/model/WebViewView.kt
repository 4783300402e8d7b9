/*
 * Pairs the web view screen's state (title, URL and optional cookie) with the LoadPrevious and
 * GoBack navigation effects.
 */
package com.renterio.webview.view.model

import com.renterio.webview.models.Cookie

object WebViewView {
  data class State(
    val title: String,
    val url: String,
    val cookie: Cookie?
  )

  sealed class Effect {
    sealed class Navigation : Effect() {
      object LoadPrevious : Navigation()
      object GoBack : Navigation()
    }
  }
}
