/*
 * Holds the chat webview screen's two arguments and converts them to and from a Bundle under the
 * keys "url" and "redirect_outside". These are the same keys that ChatFragmentDirections writes.
 */
package com.renterio.app.features.chat.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatWebviewFragmentArgs(
  val url: String,
  val redirectOutside: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putBoolean("redirect_outside", this.redirectOutside)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatWebviewFragmentArgs {
      // The class loader is set before reading so that the bundle's contents unparcel with this
      // app's classes.
      bundle.classLoader = ChatWebviewFragmentArgs::class.java.classLoader
      val __url : String
      // Both keys are required. A missing key, or a null url, throws IllegalArgumentException
      // instead of falling back to a default.
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
            ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __redirectOutside : Boolean
      if (bundle.containsKey("redirect_outside")) {
        __redirectOutside = bundle.getBoolean("redirect_outside")
      } else {
        throw IllegalArgumentException("Required argument \"redirect_outside\" is missing and does not have an android:defaultValue")
      }
      return ChatWebviewFragmentArgs(__url, __redirectOutside)
    }
  }
}
