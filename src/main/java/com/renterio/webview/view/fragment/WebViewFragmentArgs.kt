/*
 * Rebuilds the web view screen's navigation arguments from a Bundle. fromBundle requires non-null
 * "url" and "title" strings, throwing IllegalArgumentException when either is absent, and treats
 * "cookie" as optional with a null default.
 */
package com.renterio.webview.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.webview.models.Cookie
import java.io.Serializable

data class WebViewFragmentArgs(
  val url: String,
  val title: String,
  val cookie: Cookie? = null
) : NavArgs
{
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Uses this class's loader so the bundle can rebuild a stored Parcelable or Serializable
      // cookie when it is read.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.getClassLoader())
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __cookie : Cookie?
      if (bundle.containsKey("cookie")) {
        // If Cookie is neither Parcelable nor Serializable, reading a present "cookie" key fails
        // with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Cookie::class.java) ||
            Serializable::class.java.isAssignableFrom(Cookie::class.java)) {
          // A stored null gives a null cookie, and a value of any other type throws
          // ClassCastException at this cast.
          __cookie = bundle.get("cookie") as Cookie?
        } else {
          throw UnsupportedOperationException(Cookie::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cookie = null
      }
      return WebViewFragmentArgs(__url, __title, __cookie)
    }
  }
}
