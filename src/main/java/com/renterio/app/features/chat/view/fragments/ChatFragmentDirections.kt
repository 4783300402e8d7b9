/*
 * Builds navigation directions to the chat webview screen. The factory wraps a URL and a redirect
 * flag in a private NavDirections that writes them under the keys "url" and "redirect_outside".
 */
package com.renterio.app.features.chat.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class ChatFragmentDirections private constructor() {
  private data class ToChatWebviewFragment(
    val url: String,
    val redirectOutside: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.to_chatWebviewFragment

    /**
     * A new Bundle is built on every read of this property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("redirect_outside", this.redirectOutside)
        return result
      }
  }

  companion object {
    fun toChatWebviewFragment(url: String, redirectOutside: Boolean): NavDirections =
        ToChatWebviewFragment(url, redirectOutside)
  }
}
