/*
 * Builds Navigation-component directions from the info screen to the webview screen. The companion
 * factory wraps a WebviewView in a private NavDirections that reports a fixed action id. When its
 * arguments are read, it packs that value into a fresh Bundle under the "webviewView" key.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.youraccount.view.model.WebviewView
import java.io.Serializable

class InfoFragmentDirections private constructor() {
  private data class ActionInfoFragmentToWebviewFragment(
    val webviewView: WebviewView
  ) : NavDirections {
    override val actionId: Int = R.id.action_infoFragment_to_webviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable. The test is on the class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(WebviewView::class.java)) {
          result.putParcelable("webviewView", this.webviewView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebviewView::class.java)) {
          result.putSerializable("webviewView", this.webviewView as Serializable)
        } else {
          throw UnsupportedOperationException(WebviewView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionInfoFragmentToWebviewFragment(webviewView: WebviewView): NavDirections =
        ActionInfoFragmentToWebviewFragment(webviewView)
  }
}
