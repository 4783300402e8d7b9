/*
 * Wraps the single WebviewView argument and moves it in and out of a Bundle under the key
 * "webviewView". It writes the value as Parcelable or Serializable, depending on which interface
 * the class implements.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.youraccount.view.model.WebviewView
import java.io.Serializable

data class WebviewFragmentArgs(
  val webviewView: WebviewView
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(WebviewView::class.java)) {
      // The interface is checked on the class, not the instance, so every WebviewView is written
      // the same way, and fromBundle reads it back with a plain cast.
      result.putParcelable("webviewView", this.webviewView as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebviewView::class.java)) {
      result.putSerializable("webviewView", this.webviewView as Serializable)
    } else {
      throw UnsupportedOperationException(WebviewView::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebviewFragmentArgs {
      // Lets the Bundle find the app's WebviewView class when it unmarshals the stored value.
      bundle.classLoader = WebviewFragmentArgs::class.java.classLoader
      val __webviewView : WebviewView?
      if (bundle.containsKey("webviewView")) {
        if (Parcelable::class.java.isAssignableFrom(WebviewView::class.java) ||
            Serializable::class.java.isAssignableFrom(WebviewView::class.java)) {
          __webviewView = bundle.get("webviewView") as WebviewView?
        } else {
          throw UnsupportedOperationException(WebviewView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webviewView\" is missing and does not have an android:defaultValue")
      }
      // Unlike the key check above, this rejects a key that is present but holds null, because
      // webviewView is declared non-null.
      if (__webviewView == null) {
        throw IllegalArgumentException("Argument \"webviewView\" is marked as non-null but was passed a null value.")
      }
      return WebviewFragmentArgs(__webviewView)
    }
  }
}
